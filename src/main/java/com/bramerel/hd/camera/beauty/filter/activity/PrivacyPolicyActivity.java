/*
 * Shows a consent sentence in which two phrases act as tappable links with their own click spans.
 * LinkMovementMethod passes taps on those spans to the span handlers.
 */
package com.bramerel.hd.camera.beauty.filter.activity;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.bramerel.hd.camera.beauty.filter.R;

import app.listeners.WidgetClickSpan;
import app.listeners.WidgetClickSpanAlt;

public final class PrivacyPolicyActivity extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        String spannablePrivacy = "By clicking on button below you have read and you agree to the Privacy Policy and About us.";
        SpannableString spannableString = new SpannableString(spannablePrivacy);
        WidgetClickSpan widgetClickSpanPrivacy = new WidgetClickSpan();
        WidgetClickSpanAlt widgetClickSpanAboutUs = new WidgetClickSpanAlt();
        // These offsets are fixed by hand: 63 is where "Privacy Policy" begins in the sentence.
        // Editing the sentence means updating both pairs of offsets, unlike "About us", whose
        // position is found with indexOf.
        spannableString.setSpan(widgetClickSpanPrivacy, 63, 78, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorAds)),
                63, 78, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        int aboutUsStart = spannablePrivacy.indexOf("About us");
        spannableString.setSpan(widgetClickSpanAboutUs, aboutUsStart, aboutUsStart + "About us".length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextView txtPrivacy = findViewById(R.id.txtPrivacy);
        txtPrivacy.setText(spannableString);
        // Without LinkMovementMethod, the click spans would be drawn but taps on them would not
        // reach their handlers.
        txtPrivacy.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
