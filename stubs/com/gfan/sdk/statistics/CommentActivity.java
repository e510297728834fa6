/*
 * Stand-in for the app market SDK's feedback screen (com.gfan.sdk.statistics.CommentActivity).
 * No registry serves that SDK; this plain Activity only lets Settings' feedback item open a screen.
 */
package com.gfan.sdk.statistics;

import android.app.Activity;

public class CommentActivity extends Activity {
}
