/*
 * Stand-in for ArcButton of the maker's com.gushenge.atools library, which no registry serves:
 * a plain button.
 */
package com.gushenge.atools.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class ArcButton extends AppCompatButton {
    public ArcButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
