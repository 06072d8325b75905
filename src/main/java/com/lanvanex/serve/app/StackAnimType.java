/*
 * Three values only; the enum carries no fields or behaviour of its own.
 */
package com.lanvanex.serve.app;

/**
 * The page transition MainActivity.startFragment sets: LEFT slides the new page in, RIGHT slides
 * the other way, NONE shows it without motion.
 */
public enum StackAnimType {
    LEFT,
    RIGHT,
    NONE
}
