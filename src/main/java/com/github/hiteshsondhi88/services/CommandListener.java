/*
 * Receives a command's output lines, its errors, and a finish signal.
 */
package com.github.hiteshsondhi88.services;

public interface CommandListener {
    void onOutput(String output);
    void onError(String error);
    void onFinish();
}
