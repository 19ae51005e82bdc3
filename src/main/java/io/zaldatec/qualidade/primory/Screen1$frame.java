/*
 * Routes Kawa procedure calls for the Screen1 form to their Java targets. Each ModuleMethod
 * carries an integer selector. A matchN method for N arguments checks the selector and, for some
 * selectors, the argument types; it then stores the arguments, the procedure and N in the
 * CallContext and returns 0, or returns a negative code on a type mismatch. The applyN method for
 * the same N switches on the same selector and calls either a static Screen1 lambda or an instance
 * method on the Screen1 held in $main. Void calls come back as Values.empty, and Java booleans
 * come back as Boolean objects.
 */
package io.zaldatec.qualidade.primory;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class Screen1$frame extends ModuleBody {
    /**
     * The form instance that receives every selector routed to an instance method, such as the
     * event handlers and the form-environment helpers. It must be set before any of those
     * selectors is applied, or the call fails with a NullPointerException. Selectors that call
     * static Screen1 lambdas do not read it.
     */
    Screen1 $main;

    /**
     * Zero-argument dispatch: each case calls one target and returns its result unchanged.
     * Selector 18 is the exception, because $define returns nothing and the case hands back
     * Values.empty instead. Most cases call static lambdas, while the event handlers (Click,
     * LongClick, Timer, Initialize, BeforePicking) go through $main.
     */
    @Override // gnu.expr.ModuleBody
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        switch (moduleMethod.selector) {
            case 17:
                return Screen1.lambda2();
            case 18:
                // $define has no return value, so Values.empty stands in as the procedure's
                // result.
                this.$main.$define();
                return Values.empty;
            case 19:
                return Screen1.lambda3();
            case 20:
                return Screen1.lambda4();
            case 21:
                return Screen1.lambda6();
            case 22:
                return Screen1.lambda5();
            case 23:
                return Screen1.lambda7();
            case 24:
                return Screen1.lambda8();
            case 25:
                return Screen1.lambda9();
            case 26:
                return Screen1.lambda10();
            case 27:
                return Screen1.lambda11();
            case 28:
                return Screen1.lambda12();
            case 29:
                return Screen1.lambda14();
            case 30:
                return Screen1.lambda13();
            case 31:
                return Screen1.lambda15();
            case 33:
                return this.$main.Screen1$Initialize();
            case 35:
                return Screen1.lambda16();
            case 36:
                return Screen1.lambda17();
            case 37:
                return Screen1.lambda18();
            case 38:
                return Screen1.lambda19();
            case 39:
                return this.$main.bt_login$Click();
            case 40:
                return Screen1.lambda20();
            case 41:
                return Screen1.lambda21();
            case 42:
                return this.$main.bt_mq$LongClick();
            case 43:
                return this.$main.bt_mq$Click();
            case 44:
                return Screen1.lambda22();
            case 45:
                return Screen1.lambda23();
            case 46:
                return this.$main.bt_op$Click();
            case 47:
                return Screen1.lambda24();
            case 48:
                return Screen1.lambda25();
            case 49:
                return this.$main.bt_lote$Click();
            case 50:
                return Screen1.lambda26();
            case 51:
                return Screen1.lambda27();
            case 52:
                return this.$main.bt_media$Click();
            case 53:
                return Screen1.lambda28();
            case 54:
                return Screen1.lambda29();
            case 55:
                return Screen1.lambda30();
            case 56:
                return Screen1.lambda31();
            case 57:
                return this.$main.bt_foto$Click();
            case 58:
                return Screen1.lambda32();
            case 59:
                return Screen1.lambda33();
            case 60:
                return this.$main.bt_filmar$Click();
            case 61:
                return Screen1.lambda34();
            case 62:
                return Screen1.lambda35();
            case 63:
                return Screen1.lambda36();
            case 64:
                return Screen1.lambda37();
            case 65:
                return this.$main.Bt1_Conectar_Bluetooth$Click();
            case 66:
                return Screen1.lambda38();
            case 67:
                return Screen1.lambda39();
            case 68:
                return this.$main.Btn_Conectar_Bluetooth$BeforePicking();
            case 70:
                return Screen1.lambda40();
            case 71:
                return Screen1.lambda41();
            case 73:
                return Screen1.lambda42();
            case 74:
                return Screen1.lambda43();
            case 79:
                return Screen1.lambda44();
            case 80:
                return Screen1.lambda45();
            case 81:
                return this.$main.BotaoMais$Click();
            case 82:
                return Screen1.lambda46();
            case 83:
                return Screen1.lambda47();
            case 84:
                return this.$main.BotaoMenos$Click();
            case 85:
                return Screen1.lambda48();
            case 86:
                return Screen1.lambda49();
            case 87:
                return Screen1.lambda50();
            case 88:
                return Screen1.lambda51();
            case 89:
                return Screen1.lambda52();
            case 90:
                return Screen1.lambda53();
            case 91:
                return this.$main.Floating_Action_Button1$Click();
            case 92:
                return this.$main.Clock1$Timer();
            case 95:
                return Screen1.lambda54();
            case 96:
                return Screen1.lambda55();
            case 97:
                return this.$main.Clock2$Timer();
            case 99:
                return Screen1.lambda56();
            case 100:
                return Screen1.lambda57();
            // Gaps in the numbering, such as 32, 34 and 69, are selectors that take one, two or
            // four arguments, so they never reach this method.
            default:
                return super.apply0(moduleMethod);
        }
    }

    /**
     * Accepts a zero-argument call for exactly the selectors that apply0 handles, with no type
     * checks because there are no arguments.
     */
    @Override // gnu.expr.ModuleBody
    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
            case 30:
            case 31:
            case 33:
            case 35:
            case 36:
            case 37:
            case 38:
            case 39:
            case 40:
            case 41:
            case 42:
            case 43:
            case 44:
            case 45:
            case 46:
            case 47:
            case 48:
            case 49:
            case 50:
            case 51:
            case 52:
            case 53:
            case 54:
            case 55:
            case 56:
            case 57:
            case 58:
            case 59:
            case 60:
            case 61:
            case 62:
            case 63:
            case 64:
            case 65:
            case 66:
            case 67:
            case 68:
            case 70:
            case 71:
            case 73:
            case 74:
            case 79:
            case 80:
            case 81:
            case 82:
            case 83:
            case 84:
            case 85:
            case 86:
            case 87:
            case 88:
            case 89:
            case 90:
            case 91:
            case 92:
            case 95:
            case 96:
            case 97:
            case 99:
            case 100:
                // Setting proc and pc records which procedure to run and that it takes 0
                // arguments. A 0 return value signals a successful match.
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            // Any other selector is left to the ModuleBody base implementation to decide.
            default:
                return super.match0(moduleMethod, callContext);
        }
    }

    /**
     * One-argument matching. Selectors 4 and 6 require a Symbol, and selector 13 requires a
     * Screen1; every other listed selector takes any object.
     */
    @Override // gnu.expr.ModuleBody
    public int match1(ModuleMethod moduleMethod, Object value1, CallContext callContext) {
        // The default label sits in the middle of the switch, but Java still matches the case
        // labels after it by value, so selectors 6, 11, 12, 13 and the grouped ones below are
        // matched normally.
        switch (moduleMethod.selector) {
            // Selector 4 is also accepted with two arguments in match2. This is the one-argument
            // form of lookup-in-form-environment.
            case 4:
                if (value1 instanceof Symbol) {
                    callContext.value1 = value1;
                    callContext.proc = moduleMethod;
                    callContext.pc = 1;
                    return 0;
                }
                // A non-Symbol first argument is rejected here, before apply1 runs. Nothing is
                // stored in the CallContext in that case.
                return -786431;
            default:
                return super.match1(moduleMethod, value1, callContext);
            case 6:
                if (value1 instanceof Symbol) {
                    callContext.value1 = value1;
                    callContext.proc = moduleMethod;
                    callContext.pc = 1;
                    return 0;
                }
                return -786431;
            // Selectors 11 and 12 store the argument without any type check, because
            // addToFormDoAfterCreation and sendError take a plain Object.
            case 11:
                callContext.value1 = value1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 12:
                callContext.value1 = value1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 13:
                // The argument must be a Screen1 instance; anything else returns the same negative
                // code used for the Symbol checks above.
                if (value1 instanceof Screen1) {
                    callContext.value1 = value1;
                    callContext.proc = moduleMethod;
                    callContext.pc = 1;
                    return 0;
                }
                return -786431;
            // This group covers the getSimpleName and androidLogForm helpers and the one-argument
            // event handlers (PermissionGranted, AfterPicking and the four AfterScan events). All
            // of them accept any value.
            case 1:
            case 2:
            case 32:
            case 69:
            case 75:
            case 76:
            case 77:
            case 78:
                callContext.value1 = value1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
        }
    }

    /**
     * Runs a one-argument call after match1 has accepted it. Where a Symbol is needed, the cast is
     * repeated so that a direct call with the wrong type still fails with a WrongType naming the
     * procedure and argument 1.
     */
    @Override // gnu.expr.ModuleBody
    public Object apply1(ModuleMethod moduleMethod, Object arg1) throws Throwable {
        switch (moduleMethod.selector) {
            case 1:
                return this.$main.getSimpleName(arg1);
            case 2:
                this.$main.androidLogForm(arg1);
                return Values.empty;
            // For selector 4, a ClassCastException is turned into a WrongType error. The message
            // names lookup-in-form-environment, the same name used by the two-argument form in
            // apply2.
            case 4: {
                Symbol symbol;
                try {
                    symbol = (Symbol) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
                }
                return this.$main.lookupInFormEnvironment(symbol);
            }
            case 6: {
                Symbol symbol;
                try {
                    symbol = (Symbol) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "is-bound-in-form-environment", 1, arg1);
                }
                // isBoundInFormEnvironment returns a primitive boolean, which is boxed to the
                // shared Boolean constants for the caller.
                return this.$main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
            }
            // Selectors 11, 12 and 13 call void helpers, so each returns Values.empty as its
            // result.
            case 11:
                this.$main.addToFormDoAfterCreation(arg1);
                return Values.empty;
            case 12:
                this.$main.sendError(arg1);
                return Values.empty;
            case 13:
                this.$main.processException(arg1);
                return Values.empty;
            // Event handlers return whatever their target produces, without any conversion.
            case 32:
                return this.$main.Screen1$PermissionGranted(arg1);
            case 69:
                return this.$main.Btn_Conectar_Bluetooth$AfterPicking(arg1);
            case 75:
                return this.$main.BarcodeScannerLogin$AfterScan(arg1);
            case 76:
                return this.$main.BarcodeScannerMq$AfterScan(arg1);
            case 77:
                return this.$main.BarcodeScannerOP$AfterScan(arg1);
            case 78:
                return this.$main.BarcodeScannerLote$AfterScan(arg1);
            default:
                return super.apply1(moduleMethod, arg1);
        }
    }

    /**
     * Two-argument matching. Selectors 3, 4 and 7 require a Symbol as the first argument, and the
     * second argument is never checked. Selectors 8, 10, 16 and 94 accept any two values.
     */
    @Override // gnu.expr.ModuleBody
    public int match2(ModuleMethod moduleMethod, Object value1, Object value2, CallContext callContext) {
        switch (moduleMethod.selector) {
            // All three of these selectors name form or global environment entries by Symbol, so
            // they share one check. A failure stores nothing and returns -786431.
            case 3:
            case 4:
            case 7:
                if (value1 instanceof Symbol) {
                    callContext.value1 = value1;
                    callContext.value2 = value2;
                    callContext.proc = moduleMethod;
                    // pc is set to 2 to record the argument count for the two-argument apply.
                    callContext.pc = 2;
                    return 0;
                }
                return -786431;
            default:
                return super.match2(moduleMethod, value1, value2, callContext);
            // As in match1, these labels come after default but are still matched by value.
            case 8:
            case 10:
            case 16:
            case 94:
                callContext.value1 = value1;
                callContext.value2 = value2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
        }
    }

    /**
     * Runs a two-argument call. The Symbol casts repeat the match2 checks and report failures with
     * the procedure's own name. The other selectors pass both arguments through unchanged.
     */
    @Override // gnu.expr.ModuleBody
    public Object apply2(ModuleMethod moduleMethod, Object arg1, Object arg2) throws Throwable {
        switch (moduleMethod.selector) {
            case 3: {
                Symbol symbol;
                try {
                    symbol = (Symbol) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-form-environment", 1, arg1);
                }
                this.$main.addToFormEnvironment(symbol, arg2);
                return Values.empty;
            }
            // This is the two-argument form of selector 4. arg2 is passed on to
            // lookupInFormEnvironment together with the symbol.
            case 4: {
                Symbol symbol;
                try {
                    symbol = (Symbol) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
                }
                return this.$main.lookupInFormEnvironment(symbol, arg2);
            }
            case 7: {
                Symbol symbol;
                try {
                    symbol = (Symbol) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
                }
                this.$main.addToGlobalVarEnvironment(symbol, arg2);
                return Values.empty;
            }
            // Selectors 8 and 10 register an entry through a void helper and answer Values.empty.
            case 8:
                this.$main.addToEvents(arg1, arg2);
                return Values.empty;
            case 10:
                this.$main.addToGlobalVars(arg1, arg2);
                return Values.empty;
            case 16:
                // lookupHandler's result is returned as is. Selector 94 likewise returns the
                // handler result for Notifier1's custom dialog.
                return this.$main.lookupHandler(arg1, arg2);
            case 94:
                return this.$main.Notifier1$GotCustomChooseDialog(arg1, arg2);
            default:
                return super.apply2(moduleMethod, arg1, arg2);
        }
    }

    /**
     * Four-argument matching. Selectors 9, 34, 72, 93 and 98 take any values. Selectors 14 and 15
     * check their arguments one at a time, left to right, storing each one that passes and
     * stopping at the first that fails.
     */
    @Override // gnu.expr.ModuleBody
    public int match4(ModuleMethod moduleMethod, Object value1, Object value2, Object value3, Object value4, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 9:
            case 34:
            case 72:
            case 93:
            case 98:
                callContext.value1 = value1;
                callContext.value2 = value2;
                callContext.value3 = value3;
                callContext.value4 = value4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            // Each failing position has its own code, rising by one from the first argument to the
            // fourth. For example, a Screen1 first argument with a non-Component second argument
            // stores value1 and then returns -786430, leaving value2 to value4 unset.
            case 14:
                if (!(value1 instanceof Screen1)) {
                    return -786431;
                }
                callContext.value1 = value1;
                if (!(value2 instanceof Component)) {
                    return -786430;
                }
                callContext.value2 = value2;
                if (!(value3 instanceof String)) {
                    return -786429;
                }
                callContext.value3 = value3;
                if (!(value4 instanceof String)) {
                    return -786428;
                }
                callContext.value4 = value4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            // Selector 15 checks only the first three arguments. value4 is stored without a check.
            case 15:
                if (!(value1 instanceof Screen1)) {
                    return -786431;
                }
                callContext.value1 = value1;
                if (!(value2 instanceof Component)) {
                    return -786430;
                }
                callContext.value2 = value2;
                if (!(value3 instanceof String)) {
                    return -786429;
                }
                callContext.value3 = value3;
                // The fourth argument is accepted as is here. It is cast to Object[] only later,
                // in apply4.
                callContext.value4 = value4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            // Selectors outside these groups go to the ModuleBody base implementation.
            default:
                return super.match4(moduleMethod, value1, value2, value3, value4, callContext);
        }
    }

    /**
     * Runs a four-argument call. Selectors 14 and 15 cast each argument to the type the dispatch
     * method takes, and report a failed cast as a WrongType with the procedure name and the
     * 1-based argument position.
     */
    @Override // gnu.expr.ModuleBody
    public Object apply4(ModuleMethod moduleMethod, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
        switch (moduleMethod.selector) {
            // addToComponents is void, so Values.empty is the result.
            case 9:
                this.$main.addToComponents(arg1, arg2, arg3, arg4);
                return Values.empty;
            // For dispatchEvent, the arguments are the component, the component name, the event
            // name and the event arguments as an Object[], cast in that order. The first failing
            // cast stops the call.
            case 14: {
                Component component;
                try {
                    component = (Component) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 1, arg1);
                }
                String componentName;
                try {
                    componentName = (String) arg2;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 2, arg2);
                }
                String eventName;
                try {
                    eventName = (String) arg3;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 3, arg3);
                }
                Object[] args;
                try {
                    args = (Object[]) arg4;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 4, arg4);
                }
                // The primitive boolean from dispatchEvent is boxed to Boolean.TRUE or
                // Boolean.FALSE, so the caller gets an object.
                return this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
            }
            // dispatchGenericEvent takes the component, the event name, a flag and the argument
            // array. Only the first, second and fourth arguments are cast, because the flag is
            // derived from arg3 below.
            case 15: {
                Component component;
                try {
                    component = (Component) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchGenericEvent", 1, arg1);
                }
                String eventName;
                try {
                    eventName = (String) arg2;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchGenericEvent", 2, arg2);
                }
                // Any value other than #f counts as true
                boolean notAlreadyHandled = arg3 != Boolean.FALSE;
                Object[] args;
                try {
                    args = (Object[]) arg4;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchGenericEvent", 4, arg4);
                }
                // dispatchGenericEvent is void, so the call yields Values.empty.
                this.$main.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
                return Values.empty;
            }
            // The remaining selectors are four-argument event handlers (ErrorOccurred,
            // OnDownloadStart and the two GotText events). Their arguments and results pass
            // through unchanged.
            case 34:
                return this.$main.Screen1$ErrorOccurred(arg1, arg2, arg3, arg4);
            case 72:
                return this.$main.NavegadorWeb1$OnDownloadStart(arg1, arg2, arg3, arg4);
            case 93:
                return this.$main.Web_Alerta$GotText(arg1, arg2, arg3, arg4);
            case 98:
                return this.$main.Web2$GotText(arg1, arg2, arg3, arg4);
            // Anything else goes to the ModuleBody base apply4.
            default:
                return super.apply4(moduleMethod, arg1, arg2, arg3, arg4);
        }
    }
}
