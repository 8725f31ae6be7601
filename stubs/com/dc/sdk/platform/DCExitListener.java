package com.dc.sdk.platform;

/**
 * Stand-in for the DC platform's exit listener: called when the game shows its own exit.
 */
public interface DCExitListener {
    void onGameExit();
}
