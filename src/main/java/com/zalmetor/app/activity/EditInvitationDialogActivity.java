/*
 * A PlainActivity subclass that only passes 填写邀请码 to its constructor.
 */
package com.zalmetor.app.activity;

public class EditInvitationDialogActivity extends PlainActivity {

    public EditInvitationDialogActivity() {
        super("填写邀请码");
    }
}
