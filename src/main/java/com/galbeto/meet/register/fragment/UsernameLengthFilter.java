/*
 * Input filter that limits text to 18 characters, used on the username field.
 */
package com.galbeto.meet.register.fragment;

import android.text.InputFilter;

public final class UsernameLengthFilter extends InputFilter.LengthFilter {
    public UsernameLengthFilter() {
        super(18);
    }
}
