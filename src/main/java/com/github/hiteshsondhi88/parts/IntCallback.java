/*
 * Single-method callback receiving an int, named stage, as its result.
 */
package com.github.hiteshsondhi88.parts;

public interface IntCallback
{
    public void onResult(int stage);
}
