/*
 * Message carried over EventBus to the base activity and fragment handlers: a string key tells
 * what happened and up to two untyped payloads travel with it. Equality and hashing cover all
 * three fields, so two messages with equal contents are interchangeable as map keys; receivers
 * must cast the payloads back to the types the sender used.
 */
package com.lorranor.focusapp.bean;

public class PostMessage {

    private String key;
    private Object object;
    private Object object2;

    public PostMessage() {
    }

    /**
     * A subclass can override this to accept only its own type, which keeps equals symmetric
     * between a base message and a subclass message.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof PostMessage;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof PostMessage)) return false;
        final PostMessage other = (PostMessage) o;
        // Asks the other object as well as this one, so both sides must agree that they are
        // comparable.
        if (!other.canEqual(this)) return false;
        final Object this$key = this.getKey();
        final Object other$key = other.getKey();
        // Null-safe comparison: two null keys count as equal, one null and one non-null do not;
        // the payload checks below follow the same rule.
        if (this$key == null ? other$key != null : !this$key.equals(other$key)) return false;
        final Object this$object = this.getObject();
        final Object other$object = other.getObject();
        if (this$object == null ? other$object != null : !this$object.equals(other$object))
            return false;
        final Object this$object2 = this.getObject2();
        final Object other$object2 = other.getObject2();
        if (this$object2 == null ? other$object2 != null : !this$object2.equals(other$object2))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Each field folds in as result * 59 + hash, with 43 standing for null; a message with all
        // three fields null hashes to ((1*59+43)*59+43)*59+43 = 357642, and larger values wrap
        // around silently.
        final int PRIME = 59;
        int result = 1;
        final Object $key = this.getKey();
        result = result * PRIME + ($key == null ? 43 : $key.hashCode());
        final Object $object = this.getObject();
        result = result * PRIME + ($object == null ? 43 : $object.hashCode());
        final Object $object2 = this.getObject2();
        result = result * PRIME + ($object2 == null ? 43 : $object2.hashCode());
        return result;
    }

    public void setKey(final String key) {
        this.key = key;
    }

    public void setObject(final Object object) {
        this.object = object;
    }

    public void setObject2(final Object object2) {
        this.object2 = object2;
    }

    @Override
    public String toString() {
        // Calls toString on both payloads, so the output depends on their types.
        return "PostMessage(key=" + this.getKey() + ", object=" + this.getObject() + ", object2=" + this.getObject2() + ")";
    }

    public String getKey() {
        return this.key;
    }

    public Object getObject() {
        return this.object;
    }

    public Object getObject2() {
        return this.object2;
    }

    /**
     * The constructors with fewer arguments leave the missing payloads null.
     */
    public PostMessage(final String key) {
        this.key = key;
    }

    public PostMessage(final String key, final Object object) {
        this.key = key;
        this.object = object;
    }

    public PostMessage(final String key, final Object object, final Object object2) {
        this.key = key;
        this.object = object;
        this.object2 = object2;
    }
}
