// Stand-in for the Tencent QQ Open SDK (com.tencent.connect.auth): only the members this app calls.
package com.tencent.connect.auth;

/** The QQ sign-in token; nothing signs in to QQ here, so it holds no values. */
public class QQToken {
}
