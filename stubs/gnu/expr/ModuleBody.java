// Stand-in for Kawa's gnu.expr.ModuleBody: a module's procedures; refuses what it lacks.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.WrongType;

public abstract class ModuleBody {
    public int match0(ModuleMethod proc, CallContext ctx) { return -1; }

    public int match1(ModuleMethod proc, Object arg1, CallContext ctx) { return -1; }

    public int match2(ModuleMethod proc, Object arg1, Object arg2, CallContext ctx) { return -1; }

    public int match4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx) { return -1; }

    public Object apply0(ModuleMethod proc) throws Throwable { throw refused(proc); }

    public Object apply1(ModuleMethod proc, Object arg1) throws Throwable { throw refused(proc); }

    public Object apply2(ModuleMethod proc, Object arg1, Object arg2) throws Throwable { throw refused(proc); }

    public Object apply4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
        throw refused(proc);
    }

    private static WrongType refused(ModuleMethod proc) {
        return new WrongType(null, proc.name, -1, null);
    }
}
