package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.List;

public class MethodDefs extends BaseNode {

    private Class returnType;
    private int flags;
    private boolean varargs;
    private List<Class> parameterTypes = new ArrayList<Class>();
    private List<Class> exceptionTypes;
    private int modifiers;

    private static final char[] other = {};

    private static final char pad = '\u0006';

    public MethodDefs() {
        reset();
    }

    @Override
    protected final void reset() {
        super.reset();
        returnType = null;
        flags = 0;
        varargs = true;
        parameterTypes.clear();
        exceptionTypes = null;
        modifiers = -1;
    }

    public final Class getReturnType() {
        return returnType;
    }

    public final int getFlags() {
        return flags;
    }

    public final boolean isVarargs() {
        return varargs;
    }

    public final List<Class> getParameterTypes() {
        return parameterTypes;
    }

    public final List<Class> getExceptionTypes() {
        return exceptionTypes;
    }

    public final int getModifiers() {
        return modifiers;
    }

    @Override
    public final Object dispatch(String method, List<Object> args, ScriptCallback callback, Scope scope) {
        int action = -1;
        switch (method.hashCode()) {
            case -1459300997:
                if (method.equals(decode(30, "", (byte) 25).intern())) {
                    action = 3;
                }
                break;
            case -1241061379:
                if (method.equals(decode(14, "", (byte) 108).intern())) {
                    action = 2;
                }
                break;
            case -1088102080:
                if (method.equals(decode(22, "", (byte) 26).intern())) {
                    action = 4;
                }
                break;
            case 206689723:
                if (method.equals(decode(9, "", (byte) 75).intern())) {
                    action = 0;
                }
                break;
            case 853613177:
                if (method.equals(decode(18, "", (byte) 72).intern())) {
                    action = 5;
                }
                break;
            case 1891399424:
                if (method.equals(decode(21, "", (byte) 107).intern())) {
                    action = 6;
                }
                break;
            case 1937715060:
                if (method.equals(decode(19, "", (byte) 67).intern())) {
                    action = 1;
                }
                break;
            default:
                break;
        }
        switch (action) {
            case 0: {
                Class type = getArg(args, 0, Class.class);
                int flagBits = getArg(args, 1, Integer.class);
                boolean isVarargs = getArg(args, 2, Boolean.class);
                List params = getArg(args, 3, List.class);
                List exceptions = getArg(args, 4, List.class);
                int mods = getArg(args, 5, Integer.class);
                int first = getArg(args, 6, Integer.class);
                int second = getArg(args, 7, Integer.class);
                boolean flag = getArg(args, 8, Boolean.class);
                int third = getArg(args, 9, Integer.class);
                reset();
                returnType = type;
                flags = flagBits;
                varargs = isVarargs;
                parameterTypes = params;
                exceptionTypes = exceptions;
                modifiers = mods;
                super.set(first, second, flag, third);
                return null;
            }
            case 1:
                return getReturnType();
            case 2:
                return getFlags();
            case 3:
                return isVarargs();
            case 4:
                return getParameterTypes();
            case 5:
                return getExceptionTypes();
            case 6:
                return getModifiers();
            default:
                return super.dispatch(method, args, callback, scope);
        }
    }

    // Decodes a name by substituting character pairs through the table.
    private static String decode(int length, String source, byte shift) {
        if (source.isEmpty()) return new String(new char[length]);
        char[] chars = source != null ? source.toCharArray() : null;
        char[] table = other;
        char padChar = pad;
        char[] result = new char[length];
        if (length % 2 != 0) {
            length--;
            result[length] = (char) (chars[length] - shift);
        }
        if (length > 1) {
            for (int i = 0; i < length; i += 2) {
                char first = chars[i];
                char second = chars[i + 1];
                if (first == second) {
                    result[i] = (char) (first - shift);
                    result[i + 1] = (char) (second - shift);
                    continue;
                }
                int row1 = CharCipher.row(first, padChar);
                int column1 = CharCipher.column(first, padChar);
                int row2 = CharCipher.row(second, padChar);
                int column2 = CharCipher.column(second, padChar);
                if (column1 == column2) {
                    int shiftedRow1 = CharCipher.offset(row1, padChar);
                    int shiftedRow2 = CharCipher.offset(row2, padChar);
                    int index1 = CharCipher.index(shiftedRow1, column1, padChar);
                    int index2 = CharCipher.index(shiftedRow2, column2, padChar);
                    result[i] = table[index1];
                    result[i + 1] = table[index2];
                } else if (row1 == row2) {
                    int shiftedColumn1 = CharCipher.offset(column1, padChar);
                    int shiftedColumn2 = CharCipher.offset(column2, padChar);
                    int index1 = CharCipher.index(row1, shiftedColumn1, padChar);
                    int index2 = CharCipher.index(row2, shiftedColumn2, padChar);
                    result[i] = table[index1];
                    result[i + 1] = table[index2];
                } else {
                    int index1 = CharCipher.index(row1, column2, padChar);
                    int index2 = CharCipher.index(row2, column1, padChar);
                    result[i] = table[index1];
                    result[i + 1] = table[index2];
                }
            }
        }
        return new String(result);
    }

    public static class MethodDefBuilder extends Slot implements Dispatcher {

        private static char[] alphabet1 = new char[184];

        private static long key = -6713559217226451729L;

        private MethodDefs descriptor = new MethodDefs();

        @Override
        public final Object dispatch(String method, List<Object> args, ScriptCallback callback, Scope scope) {
            while (true) {
                int action;
                switch (method.hashCode()) {
                    case -2020212392:
                        action = method.equals(decode('\uac6c', 153, 21).intern()) ? 8 : -1;
                        break;
                    case -600792781:
                        action = method.equals(decode('\u80b4', 58, 11).intern()) ? 3 : -1;
                        break;
                    case 94094958:
                        action = method.equals(decode('\0', 179, 5).intern()) ? 10 : -1;
                        break;
                    case 108404047:
                        action = method.equals(decode('\0', 174, 5).intern()) ? 9 : -1;
                        break;
                    case 132643084:
                        action = method.equals(decode('\uf5a2', 37, 21).intern()) ? 2 : -1;
                        break;
                    case 200590504:
                        action = method.equals(decode('\0', 69, 24).intern()) ? 4 : -1;
                        break;
                    case 387034026:
                        action = method.equals(decode('\ue2c5', 135, 18).intern()) ? 7 : -1;
                        break;
                    case 391966482:
                        action = method.equals(decode('\0', 93, 21).intern()) ? 5 : -1;
                        break;
                    case 393987200:
                        action = method.equals(decode('\0', 0, 19).intern()) ? 0 : -1;
                        break;
                    case 1423210564:
                        action = method.equals(decode('\ube03', 114, 21).intern()) ? 6 : -1;
                        break;
                    case 1773646829:
                        action = method.equals(decode('\0', 19, 18).intern()) ? 1 : -1;
                        break;
                    default:
                        action = -1;
                        break;
                }
                switch (action) {
                    case 0: {
                        descriptor.returnType = getArg(args, 0, Class.class);
                        return this;
                    }
                    case 1: {
                        List<Class> et = getArg(args, 0, List.class);
                        descriptor.exceptionTypes = et;
                        return this;
                    }
                    case 2: {
                        int m = getArg(args, 0, Integer.class);
                        descriptor.modifiers = m;
                        return this;
                    }
                    case 3: {
                        int f = getArg(args, 0, Integer.class);
                        descriptor.flags = f;
                        return this;
                    }
                    case 4: {
                        descriptor.varargs = getArg(args, 0, Boolean.class);
                        return this;
                    }
                    case 5: {
                        int f = getArg(args, 0, Integer.class);
                        descriptor.first |= f;
                        return this;
                    }
                    case 6: {
                        int f = getArg(args, 0, Integer.class);
                        descriptor.second |= f;
                        return this;
                    }
                    case 7: {
                        boolean f1 = getArg(args, 0, Boolean.class);
                        int m = -1;
                        if (args.size() > 1) {
                            m = getArg(args, 1, Integer.class);
                        }
                        descriptor.flag = f1;
                        descriptor.third = m;
                        return this;
                    }
                    case 8: {
                        Class pt = getArg(args, 0, Class.class);
                        descriptor.parameterTypes.add(pt);
                        return this;
                    }
                    case 9:
                        descriptor.reset();
                        return this;
                    case 10:
                        return descriptor;
                    default:
                        // An unrecognised name gives null, as in MethodCriteria.Builder.
                        return null;
                }
            }
        }

        private static String decode(char mask, int offset, int length) {
            char[] charArray = new char[length];
            for (int t = 0; t < length; t++) {
                charArray[t] = (char) (alphabet1[offset + t] ^ (t * key) ^ mask);
            }
            return new String(charArray);
        }
    }
}
