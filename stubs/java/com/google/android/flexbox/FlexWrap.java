// Stand-in for Google Flexbox 1.0.0 (com.google.android.flexbox): only the members this app calls.
package com.google.android.flexbox;

public interface FlexWrap {
    int WRAP = 1;
}
