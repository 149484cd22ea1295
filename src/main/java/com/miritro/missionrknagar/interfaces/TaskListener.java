/*
 * Callbacks for a task starting, and for it finishing with a string response.
 */
package com.miritro.missionrknagar.interfaces;

public interface TaskListener {
    void onTaskFinished(String response);
    void onTaskStarted();
}
