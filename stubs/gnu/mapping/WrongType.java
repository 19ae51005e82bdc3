// Stand-in for Kawa's gnu.mapping.WrongType: a procedure was called with an argument it refuses.
package gnu.mapping;

public class WrongType extends RuntimeException {
    /** argNo is 1-based; -1 names no argument (the call itself was refused). */
    public WrongType(ClassCastException cause, String procName, int argNo, Object argValue) {
        super((argNo > 0 ? "Argument #" + argNo + " (" + argValue + ")" : "The call") + " to '" + procName
                + "' has the wrong type", cause);
    }
}
