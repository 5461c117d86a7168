/*
 * Keeps an introduction draft in step with an edit field. After each edit that leaves visible
 * text, it trims the text, shows the trimmed length in the fragment's warning label and stores the
 * trimmed text in the shared complete-info object.
 */
package com.galbeto.story.fragment

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher

import com.galbeto.story.R

import app.media.UserViewHelper
import app.card.UserProfileManager

class IntroduceTextWatcher(val fragment: CompleteItemInfoFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable) {
        // Text that is empty or only spaces and control characters changes nothing, so the label
        // and the stored introduce value keep their previous state. For example, "  hi " shows a
        // length of 2 and stores "hi".
        if (!TextUtils.isEmpty(s) && !TextUtils.isEmpty(s.toString().trim { it <= ' ' })) {
            fragment.binding.tvWarn.text =
                String.format(UserViewHelper.getStringRes(fragment.mContext, R.string.label_introduce_warn), s.toString().trim { it <= ' ' }.length)
            UserProfileManager.getCompleteInfo().introduce = s.toString().trim { it <= ' ' }
        }
    }
}
