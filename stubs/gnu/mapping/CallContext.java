// Stand-in for Kawa's gnu.mapping.CallContext: holds a matched call's procedure and arguments until it runs.
package gnu.mapping;

public class CallContext {
    public Object proc;
    public int pc;
    public Object value1, value2, value3, value4;
}
