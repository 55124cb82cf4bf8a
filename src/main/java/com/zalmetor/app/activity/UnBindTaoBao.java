/*
 * Title-only screen; PlainActivity shows this title beside a back button.
 */
package com.zalmetor.app.activity;

public class UnBindTaoBao extends PlainActivity {

    public UnBindTaoBao() {
        super("解除淘宝授权");
    }
}
