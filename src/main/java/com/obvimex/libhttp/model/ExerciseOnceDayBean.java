/*
 * Wraps a single exercises String behind one getter; nothing here parses it.
 */
package com.obvimex.libhttp.model;

public class ExerciseOnceDayBean {
    public String exercises;

    public String getExercises() {
        return exercises;
    }

}
