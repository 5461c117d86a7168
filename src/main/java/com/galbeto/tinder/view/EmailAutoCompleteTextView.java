/*
 * A TextWatcher rebuilds the adapter after every edit, using the DOMAINS that extend whatever has
 * been typed after the first "@".
 */
package com.galbeto.tinder.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import com.galbeto.tinder.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Email field that, once "@" is typed, offers the common mail domains that match what follows it
 * (rows use layout email_auto_complete_item).
 */
public class EmailAutoCompleteTextView extends AppCompatAutoCompleteTextView {

    /**
     * Suggestions appear in this order.
     */
    private static final String[] DOMAINS = {"gmail.com", "yahoo.com", "hotmail.com", "outlook.com",
            "icloud.com", "aol.com", "live.com", "msn.com"};

    public EmailAutoCompleteTextView(Context context) {
        this(context, null);
    }

    public EmailAutoCompleteTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.autoCompleteTextViewStyle);
    }

    public EmailAutoCompleteTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With a threshold of 1, the dropdown can open as soon as one character is typed.
        setThreshold(1);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, including edits made by picking a suggestion.
                updateSuggestions(s.toString());
            }
        });
    }

    private void updateSuggestions(String text) {
        int at = text.indexOf('@');
        List<String> suggestions = new ArrayList<>();
        // at > 0 requires a non-empty name: "@gm" (@ at 0) and text without any "@" (-1) both give
        // no suggestions.
        if (at > 0) {
            String name = text.substring(0, at);
            // Everything after the first "@" counts as the typed domain, even if it holds another
            // "@".
            String typedDomain = text.substring(at + 1);
            for (String domain : DOMAINS) {
                if (domain.startsWith(typedDomain) && !domain.equals(typedDomain)) {
                    suggestions.add(name + "@" + domain);
                }
            }
        }
        // A new adapter is set on every edit, even an empty one, so stale suggestions are dropped;
        // rows put the text in view tv.
        setAdapter(new ArrayAdapter<>(getContext(), R.layout.email_auto_complete_item, R.id.tv, suggestions));
    }
}
