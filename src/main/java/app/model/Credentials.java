/*
 * Takes two token strings at construction and keeps neither in fields.
 */
package app.model;

public class Credentials {
    public Credentials(String accessToken, String token) {
    }
}
