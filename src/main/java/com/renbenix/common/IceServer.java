/*
 * Holds one ICE server's URI, username and password in final fields, so they cannot change after
 * construction. The class is Serializable and offers a copying clone.
 */
package com.renbenix.common;

public class IceServer implements Cloneable, java.io.Serializable {
    public final String uri;
    public final String username;
    public final String password;

    public IceServer(String uri, String username, String password) {
        this.uri = uri;
        this.username = username;
        this.password = password;
    }

    public String getUri() {
        return uri;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }

    @Override
    public IceServer clone() {
        // super.clone makes a field-by-field copy. Because the class implements Cloneable, the
        // catch branch is not reached in practice; if it were, the method would return null.
        IceServer iceServer = null;
        try {
            iceServer = (IceServer) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return iceServer;
    }
}
