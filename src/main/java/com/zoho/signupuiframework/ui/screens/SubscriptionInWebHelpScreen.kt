/*
 * Renders a scrollable help screen that explains how to upgrade a subscription in the web app. It
 * shows three parts: a link to the pricing plans, a bulleted list of steps, and a line for
 * contacting support. The public composable places the three private composables inside a
 * CustomScaffold, and the scaffold's back action pops this destination. Each link is an
 * AnnotatedString where a tagged annotation covers the underlined words. Its click handler looks
 * up annotations at the tapped character offset and acts only when one with the matching tag is
 * there. URLs come from UrlUtil, and the mail address and app name come from SignupUISDKImpl's
 * configuration, which may be null.
 */
package com.zoho.signupuiframework.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.zoho.signupuiframework.R
import com.zoho.signupuiframework.SignupUISDKImpl
import com.zoho.signupuiframework.ui.customComposable.ClickableTextWithLeadingDot
import com.zoho.signupuiframework.ui.customComposable.CustomScaffold
import com.zoho.signupuiframework.ui.customComposable.Space
import com.zoho.signupuiframework.ui.customComposable.TextWithLeadingDot
import com.zoho.signupuiframework.ui.theme.defaultFontFamily
import com.zoho.signupuiframework.util.AnnotationUtil
import com.zoho.signupuiframework.util.SignupUIUtil
import com.zoho.signupuiframework.util.UrlUtil
import com.zoho.signupuiframework.viewModel.SignupViewModel

/**
 * Each tag links a clickable span to its handler, so the onClick lookup must use the same tag the
 * span was pushed with or taps never match.
 */
private const val pricingPlansTag = "pricingPlansTag"
private const val supportMailTag = "supportMailTag"

@Composable
fun SubscriptionInWebHelpScreen(
    navController: NavHostController,
    viewModel: SignupViewModel,
) {

    // No state and no loading flag are passed, so the scaffold only frames the content and handles
    // back navigation.
    CustomScaffold(
        state = null, isLoading = false,
        onBackPressed = {
            navController.popBackStack()
        }
    ) {
        // The scroll state is remembered so the offset survives recomposition, and the long step
        // list can scroll on short screens.
        val scrollState = rememberScrollState()

        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(16.dp)
                .verticalScroll(scrollState)
        ) {
            //Link to the available pricing plans
            KnowAvailablePricingClickableText()
            Space(height = 5.dp)

            //Steps to upgrade the subscription in the web app
            StepsToUpgradeSubscriptionInWeb()
            Space(height = 20.dp)

            //Contact support
            ContactSupportClickableText()
        }
    }

}

@Composable
private fun ContactSupportClickableText() {
    val context = LocalContext.current
    // The address is read once, when this first enters composition, so later configuration changes
    // are not picked up while it stays on screen.
    val supportMail = remember {
        SignupUISDKImpl.signupUISdkConfigurations?.supportEmailId
    }
    val annotatedText = buildAnnotatedString {
        append(stringResource(R.string.signupUiSdk_if_you_face_any_difficulties_during_the_process_feel_free_to_contact_us_at))
        append(" ")
        // The annotation value is a fixed label rather than the address, because the click handler
        // only checks that an annotation exists at the tap.
        pushStringAnnotation(supportMailTag, annotation = "supportMailAnnotation")
        withStyle(
            SpanStyle(
                color = MaterialTheme.colorScheme.primary,
                textDecoration = TextDecoration.Underline
            )
        ) {
            append(supportMail)
        }
        pop()
    }

    // The sentence is shown only when a support address is configured; otherwise this composable
    // renders nothing.
    supportMail?.let {
        ClickableText(
            text = annotatedText,
            style = TextStyle(
                color = MaterialTheme.colorScheme.onBackground,
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = defaultFontFamily
            ),
            onClick = { offset ->
                annotatedText.getStringAnnotations(
                    tag = supportMailTag,
                    start = offset,
                    end = offset
                ).firstOrNull()?.let {
                    // A tap on the leading sentence finds no annotation, because firstOrNull
                    // returns null for its offset, so nothing happens; only a tap on the
                    // underlined address sends mail.
                    SignupUIUtil.sendMail(context, callContactSupport = false)
                }
            }
        )
    }

}

@Composable
private fun KnowAvailablePricingClickableText() {
    val uriHandler = LocalUriHandler.current
    val annotatedText = buildAnnotatedString {
        append(stringResource(R.string.signupUiSdk_get_to_know_the_available))
        append(" ")
        // The annotation carries the pricing URL itself, so the click handler can open it.item
        // without rebuilding the URL.
        pushStringAnnotation(pricingPlansTag, annotation = UrlUtil.getZohoMailAdminPricingPlansUrl())
        withStyle(
            SpanStyle(
                color = MaterialTheme.colorScheme.primary,
                textDecoration = TextDecoration.Underline
            )
        ) {
            append(stringResource(R.string.signupUiSdk_pricing_plans))
        }
        pop()
    }
    ClickableText(
        text = annotatedText,
        style = TextStyle(
            color = MaterialTheme.colorScheme.onBackground,
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = defaultFontFamily
        ),
        onClick = { offset ->
            annotatedText.getStringAnnotations(
                tag = pricingPlansTag,
                start = offset,
                end = offset
            ).firstOrNull()?.let {
                // The URL is opened through the platform URI handler taken from composition.
                uriHandler.openUri(it.item)
            }
        }
    )
}

@Composable
private fun ColumnScope.StepsToUpgradeSubscriptionInWeb() {
    val uriHandler = LocalUriHandler.current
    val mailAdminWeb = buildAnnotatedString {
        append(stringResource(R.string.signupUiSdk_sign_in_to_the_web_app_of))
        append(" ")
        // This inline tag must match the one used in the lookup in onClick below.
        pushStringAnnotation("zmaWeb", UrlUtil.getZohoMailAdminSiteUrl())
        withStyle(
            SpanStyle(
                color = MaterialTheme.colorScheme.primary,
                textDecoration = TextDecoration.Underline
            )
        ) {
            // The fixed app name is used when either the configuration or its appName is null.
            append(SignupUISDKImpl.signupUISdkConfigurations?.appName ?: "Zoho Mail Admin")
        }
        pop()
    }
    ClickableTextWithLeadingDot(
        modifier = Modifier,
        onClick = {
            mailAdminWeb.getStringAnnotations("zmaWeb", start = it, end = it).firstOrNull()?.let {
                uriHandler.openUri(it.item)
            }
        },
        annotatedString = mailAdminWeb,
    )
    Space(height = 20.dp)
    // The remaining steps take their bold parts from resource markup through AnnotationUtil and
    // have no links.
    TextWithLeadingDot(
        annotatedString = AnnotationUtil.rememberBoldAnnotatedStringFromResource(R.string.signupUiSdk_go_to_settings)
    )
    Space(height = 20.dp)
    TextWithLeadingDot(
        annotatedString = AnnotationUtil.rememberBoldAnnotatedStringFromResource(R.string.signupUiSdk_click_subscription)
    )
    Space(height = 20.dp)
    TextWithLeadingDot(
        annotatedString = AnnotationUtil.rememberBoldAnnotatedStringFromResource(R.string.signupUiSdk_click_upgrade_btn_under_the_plan_of_your_choice)
    )
    Space(height = 20.dp)
    // This step is plain text with no bold portion, so it is built directly instead of through
    // AnnotationUtil.
    TextWithLeadingDot(
        annotatedString = buildAnnotatedString {
            append(stringResource(R.string.signupUiSdk_enter_your_credit_and_details))
        },
    )
    Space(height = 20.dp)
    TextWithLeadingDot(
        annotatedString = AnnotationUtil.rememberBoldAnnotatedStringFromResource(R.string.signupUiSdk_click_make_payment_and_you_are_good_to_go)
    )
}
