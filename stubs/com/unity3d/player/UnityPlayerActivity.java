// Stand-in for the Unity engine's player activity (Unity is served by no registry): a plain activity.
package com.unity3d.player;

import android.app.Activity;

/**
 * Empty here; Unity's activity starts the engine.
 */
public class UnityPlayerActivity extends Activity {
}
