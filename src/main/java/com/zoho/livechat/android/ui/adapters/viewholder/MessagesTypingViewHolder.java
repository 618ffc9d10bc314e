/*
 * Renders the chat row that shows a typing indicator: three round dots that pulse in turn and, for
 * typing indicator style 1, a text label beside them. The constructor finds the dots, gives them a
 * shared round background and sets the label. Each render call builds a fresh animator set that
 * pulses the dots in sequence, and a listener restarts it whenever it ends, so the dots keep
 * pulsing. Calling clearAnimation cancels that loop and returns the dots to normal size.
 */
package com.zoho.livechat.android.ui.adapters.viewholder;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

import com.zoho.livechat.android.R;
import com.zoho.livechat.android.models.SalesIQChat;
import com.zoho.livechat.android.modules.messages.domain.entities.Message;
import com.zoho.livechat.android.utils.ResourceUtil;

public class MessagesTypingViewHolder extends MessagesBaseViewHolder {

    private TextView typingText;
    private View circle1;
    private View circle2;
    private View circle3;
    
    /**
     * The most recent looping animation. Each render replaces it, and clearAnimation cancels
     * whichever set is stored here.
     */
    private AnimatorSet scaleDown;

    public MessagesTypingViewHolder(View itemView, ViewGroup innerViewGroup) {
        super(itemView);
        setInnerViewGroup(innerViewGroup);
        circle1 = itemView.findViewById(R.id.siq_typing_circle1);
        circle2 = itemView.findViewById(R.id.siq_typing_circle2);
        circle3 = itemView.findViewById(R.id.siq_typing_circle3);
        // A single oval drawable in the theme's tertiary text colour is shared by all three dots.
        GradientDrawable shape = ResourceUtil.getBackgroundShape(GradientDrawable.OVAL,ResourceUtil.getColorAttribute(circle1.getContext(),android.R.attr.textColorTertiary));
        circle1.setBackground(shape);
        circle2.setBackground(shape);
        circle3.setBackground(shape);

        // Style 1 shows a text label next to the dots
        if (ResourceUtil.getTypingIndicatorStyle(circle1.getContext()) == 1) {
            typingText = itemView.findViewById(R.id.siq_typing_text);
            String typingTextString = getContext().getResources().getString(R.string.livechat_message_typingindicator);
            // Capitalises only the first character, so "typing..." becomes "Typing...". This
            // assumes the string resource is not empty.
            typingText.setText(typingTextString.substring(0, 1).toUpperCase() + typingTextString.substring(1));
        }
    }

    @Override
    public void render(SalesIQChat chat, Message message) {
        super.render(chat, message);

        // Stops the previous loop before a new one is built, so two sets never drive the same
        // dots. The null check covers the first render.
        if (scaleDown != null && scaleDown.isRunning()) {
            clearAnimation();
        }

        ObjectAnimator scaleDown1 = ObjectAnimator.ofFloat(circle1, "scaleX", 1f, 1.6f, 1f);
        ObjectAnimator scaleDown2 = ObjectAnimator.ofFloat(circle1, "scaleY", 1f, 1.6f, 1f);
        AnimatorSet scaleDownCircle1 = new AnimatorSet();
        scaleDownCircle1.playTogether(scaleDown1, scaleDown2);

        ObjectAnimator scaleDown3 = ObjectAnimator.ofFloat(circle2, "scaleX", 1f, 1.6f, 1f);
        ObjectAnimator scaleDown4 = ObjectAnimator.ofFloat(circle2, "scaleY", 1f, 1.6f, 1f);
        AnimatorSet scaleDownCircle2 = new AnimatorSet();
        scaleDownCircle2.playTogether(scaleDown3, scaleDown4);
        // The stagger of 0, 250 and 500 ms makes the dots pulse one after another.
        scaleDownCircle2.setStartDelay(250);

        ObjectAnimator scaleDown5 = ObjectAnimator.ofFloat(circle3, "scaleX", 1f, 1.6f, 1f);
        ObjectAnimator scaleDown6 = ObjectAnimator.ofFloat(circle3, "scaleY", 1f, 1.6f, 1f);
        AnimatorSet scaleDownCircle3 = new AnimatorSet();
        scaleDownCircle3.playTogether(scaleDown5, scaleDown6);
        scaleDownCircle3.setStartDelay(500);

        scaleDown = new AnimatorSet();
        scaleDown.playTogether(scaleDownCircle1, scaleDownCircle2, scaleDownCircle3);
        scaleDown.setInterpolator(new AccelerateDecelerateInterpolator());
        // The 500 ms duration applies to every child animation, so the dots peak in turn and the
        // whole set ends at 1000 ms.
        scaleDown.setDuration(500);
        scaleDown.addListener(new Animator.AnimatorListener() {
            // The flag is kept per listener, so cancelling one set cannot stop a newer one.
            private boolean cancelled;

            @Override
            public void onAnimationEnd(Animator animation) {
                // Restart to keep the typing animation looping, unless it was cancelled
                if (!cancelled) {
                    animation.start();
                }
            }

            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        scaleDown.start();
    }

    public void clearAnimation() {
        // The cancel reports onAnimationCancel before onAnimationEnd, so the flag stops the
        // restart. The scales are reset because a cancelled pulse can leave a dot part-way up to
        // 1.6x.
        scaleDown.cancel();
        circle1.setScaleX(1);
        circle1.setScaleY(1);
        circle2.setScaleX(1);
        circle2.setScaleY(1);
        circle3.setScaleX(1);
        circle3.setScaleY(1);
    }
}
