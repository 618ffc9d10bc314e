/*
 * Shows a full-screen, theme-coloured success screen: a one-shot Lottie animation is centred above
 * a bold title and a smaller description, stacked vertically.
 */
package com.zoho.signupuiframework.ui.customComposable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.zoho.signupuiframework.R
import com.zoho.signupuiframework.ui.theme.defaultFontFamily

@Composable
fun ProcessSuccessTemplate(title :String, description:String) {
      // The column fills the screen and centres its children both ways, so the whole block sits in
      // the middle however tall the texts are.
      Column(
          modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background),
          verticalArrangement = Arrangement.Center,
          horizontalAlignment = Alignment.CenterHorizontally
      ) {
          // The composition is loaded asynchronously and is null until parsing finishes; reading
          // it through the delegate recomposes this column once it is ready.
          val composition by rememberLottieComposition(
              LottieCompositionSpec.RawRes(R.raw.sucessful_animation)
          )
          // requiredSize reserves a fixed 120dp box, while scale enlarges only the drawing: 120 ×
          // 2.6 ≈ 312dp, so the animation visibly spills past its box into the gap below.
          LottieAnimation(
              composition,
              modifier = Modifier
                  .requiredSize(120.dp)
                  .scale(2.6f),
          )

          Space(40.dp)

          // onBackground is paired with the column's background colour, so the text contrasts in
          // both light and dark schemes.
          Text(
              text = title,
              color = MaterialTheme.colorScheme.onBackground,
              fontSize = 25.sp,
              fontWeight = FontWeight.SemiBold,
              fontFamily = defaultFontFamily,
          )

          Space(20.dp)

          Text(
              text = description,
              color = MaterialTheme.colorScheme.onBackground,
              fontSize = 16.sp,
              fontWeight = FontWeight.Normal,
              fontFamily = defaultFontFamily,
          )



      }
}

@Preview
@Composable
fun ProcessSuccessPreview() {
    ProcessSuccessTemplate("Congrats","description")
}
