/*
 * Wraps an OkHttp Cookie so it can go through Java serialization, which the Cookie itself cannot
 * because both fields are transient. writeObject stores the wrapped cookie's attributes one by
 * one, and readObject reads them back in the same order and builds a fresh Cookie into
 * clientCookies. getCookies prefers that rebuilt cookie, so after deserialization callers get it
 * even though the final cookies field is left null.
 */
package com.lorranor.focusapp.apiUtils.cookie;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import okhttp3.Cookie;

/**
 * <p>描述：okhttpcookie类 </p>
 */
public class OkHttpCookies implements Serializable {
    /**
     * Set only by the constructor; after deserialization it stays null because it is final and
     * transient.
     */
    private final transient Cookie cookies;
    /**
     * Filled only by readObject, which makes getCookies prefer it over cookies.
     */
    private transient Cookie clientCookies;

    public OkHttpCookies(Cookie cookies) {
        this.cookies = cookies;
    }

    public Cookie getCookies() {
        Cookie ret = cookies;
        if (clientCookies != null) {
            ret = clientCookies;
        }
        return ret;
    }

    /**
     * The write order of these nine values must match the read order in readObject exactly, or
     * values land in the wrong fields.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.writeObject(cookies.name());
        out.writeObject(cookies.value());
        out.writeLong(cookies.expiresAt());
        out.writeObject(cookies.domain());
        out.writeObject(cookies.path());
        out.writeBoolean(cookies.secure());
        out.writeBoolean(cookies.httpOnly());
        out.writeBoolean(cookies.hostOnly());
        out.writeBoolean(cookies.persistent());
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        String name = (String) in.readObject();
        String value = (String) in.readObject();
        long expiresAt = in.readLong();
        String domain = (String) in.readObject();
        String path = (String) in.readObject();
        boolean secure = in.readBoolean();
        boolean httpOnly = in.readBoolean();
        boolean hostOnly = in.readBoolean();
        // persistent 标志只读取，不恢复
        in.readBoolean();
        Cookie.Builder builder = new Cookie.Builder();
        builder = builder.name(name);
        builder = builder.value(value);
        builder = builder.expiresAt(expiresAt);
        // A host-only cookie must be rebuilt with hostOnlyDomain so it keeps matching only the
        // exact host and not its subdomains.
        builder = hostOnly ? builder.hostOnlyDomain(domain) : builder.domain(domain);
        builder = builder.path(path);
        // The secure and httpOnly builder calls take no argument, so a false flag is kept by
        // leaving the builder unchanged.
        builder = secure ? builder.secure() : builder;
        builder = httpOnly ? builder.httpOnly() : builder;
        clientCookies = builder.build();
    }
}
