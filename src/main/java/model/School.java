/*
 * Mutable record of a school id and name, both public fields.
 */
package model;

public class School {
    public int id;
    public String name;
}
