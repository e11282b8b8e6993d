/*
 * Base shape of an app-info response: a success flag that defaults to false and a message that
 * defaults to empty.
 */
package app.model2;

public class AppInfoBaseResponse {
    public boolean success = false;
    public String message = "";
}
