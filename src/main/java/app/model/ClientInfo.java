/*
 * Takes an id and a second string, and keeps neither as state.
 */
package app.model;

public class ClientInfo {
    public ClientInfo(String id, String gms) {
    }
}
