/*
 * Describes which methods to look for: a return type, a parameter count, whether the return type
 * must match exactly, and an ordered list of parameter types. These sit alongside the modifier
 * masks, deep flag and match limit that configure passes to BaseNode.set. Values arrive through
 * configure, through the nested Builder's fluent methods, or as named commands handled by
 * dispatch. Both dispatch methods work the same way: they pick a candidate by the hash of the
 * command name, then confirm it against a decoded string. Builder writes into a single instance,
 * and build() returns that instance.
 */
package com.dralatec.traceback.ads;

import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public class MethodCriteria extends BaseNode {

    /**
     * Mixed into every character in decodeString; the XOR there yields a long, which is narrowed
     * back to char.
     */
    private static long xorKey = -7766906530726531089L;

    // NOTE: these members are filled dynamically (you can find the code for
    // populating them in the Builder class below).
    private Class returnType;

    private int paramCount;

    /**
     * Defaults to true; withAnyReturnType and Builder action 2 can turn it off.
     */
    private boolean exactReturnType;

    /**
     * Only Builder adds entries here; the constructor, reset and configure clear it, and
     * getParameterTypes returns this live list rather than a copy.
     */
    private List<Class> parameterTypes = new ArrayList<Class>();


    /**
     * Sets the same defaults as reset(): no return type, zero parameters, exact return type and no
     * parameter types.
     */
    public MethodCriteria() {
        super.reset();
        this.returnType = null;
        this.paramCount = 0;
        this.exactReturnType = true;
        this.parameterTypes.clear();
    }

    /**
     * Restores the defaults after BaseNode's own reset; Builder action 7 calls it to clear a
     * half-built criteria in place.
     */
    @Override
    protected final void reset() {
        super.reset();
        this.returnType = null;
        this.paramCount = 0;
        this.exactReturnType = true;
        this.parameterTypes.clear();
    }

    /**
     * Resets everything first, so any parameter types added earlier are dropped, and configure
     * itself cannot add new ones. It then hands the modifier masks, deep flag and match limit to
     * BaseNode.set and stores the method-level fields.
     */
    public final void configure(Class returnType, int paramCount,
                                boolean exactReturnType, int requiredModifiers,
                                int excludedModifiers, boolean deep, int maxMatches) {
        super.reset();
        this.returnType = null;
        this.paramCount = 0;
        this.exactReturnType = true;
        parameterTypes.clear();
        super.set(requiredModifiers, excludedModifiers, deep, maxMatches);
        this.returnType = returnType;
        this.paramCount = paramCount;
        this.exactReturnType = exactReturnType;
    }

    public final Class getReturnType() {
        return this.returnType;
    }

    public final int getParamCount() {
        return this.paramCount;
    }

    public final boolean isExactReturnType() {
        return this.exactReturnType;
    }

    public final List<Class> getParameterTypes() {
        return parameterTypes;
    }

    /**
     * Actions 1 to 4 return a single field, with primitives boxed. Action 0 reconfigures the
     * criteria from seven positional args. Any name that matches no case leaves action at -1 and
     * is passed on to BaseNode.dispatch.
     */
    @Override
    public final Object dispatch(String symbol, List<Object> args,
                                 ScriptCallback callback, Scope message) {
        // commands are matched by hash first, then by their decoded name
        int action = -1;
        switch (symbol.hashCode()) {
            case 206689723:
                if (symbol.equals(decodeString("").intern())) {
                    action = 0;
                }
                break;
            case -1697766748:
                if (symbol.equals(decodeString("").intern())) {
                    action = 1;
                }
                break;
            case -514282226:
                if (symbol.equals(decodeString("").intern())) {
                    action = 2;
                }
                break;
            case -1694235413:
                if (symbol.equals(decodeString("").intern())) {
                    action = 3;
                }
                break;
            case 463659024:
                if (symbol.equals(decodeString("").intern())) {
                    action = 4;
                }
                break;
        }
        switch (action) {
            case 1:
                return returnType;
            case 4:
                return parameterTypes;
            case 3:
                return exactReturnType;
            case 2:
                return paramCount;
            case 0:
                // Args 0 to 6 follow configure's parameter order; the Integer and Boolean args are
                // unboxed, so a null from getArg would throw NullPointerException.
                configure(this.<Class>getArg(args, 0, Class.class),
                        this.<Integer>getArg(args, 1, Integer.class),
                        this.<Boolean>getArg(args, 2, Boolean.class),
                        this.<Integer>getArg(args, 3, Integer.class),
                        this.<Integer>getArg(args, 4, Integer.class),
                        this.<Boolean>getArg(args, 5, Boolean.class),
                        this.<Integer>getArg(args, 6, Integer.class));
                // configure has no result, so the command yields null.
                return null;
            default:
                return super.dispatch(symbol, args, callback, message);
        }
    }

    // the first char is the key for the remaining chars
    private static String decodeString(String string) {
        // Returning early on empty input means chars[0] is never read from an empty array.
        if (string.isEmpty()) return "";
        char[] chars = string.toCharArray();
        char key = chars[0];
        char[] data = new char[chars.length - 1];
        for (int i = 1; i < chars.length; i++) {
            // Each output char i-1 combines key*i, the stored char and xorKey; the cast keeps only
            // the low 16 bits of the long result.
            data[i - 1] = (char) (key * i ^ chars[i] ^ xorKey);
        }
        return new String(data);
    }

    /**
     * Writes straight into one MethodCriteria made with the builder; build() hands out that same
     * object, so builder calls made after build() still change it.
     */
    public static class Builder extends BaseNode.Slot
            implements Dispatcher {

        private MethodCriteria target = new MethodCriteria();

        public final Builder withReturnType(Class returnType) {
            target.returnType = returnType;
            return this;
        }

        public final Builder withAnyReturnType() {
            target.exactReturnType = false;
            return this;
        }

        public final Builder withStatic() {
            // OR only adds bits, so calling this twice equals calling it once, and no builder
            // method removes a single bit.
            target.first |= Modifier.STATIC;
            return this;
        }

        public final Builder withFinal() {
            target.second |= Modifier.FINAL;
            return this;
        }

        public final Builder withParameterType(Class param) {
            target.parameterTypes.add(param);
            return this;
        }

        // Searches the fields of nested objects too, at any depth.
        public final Builder flatten() {
            target.flag = true;
            // Uses the same -1 depth that dispatch action 5 falls back to when no depth argument
            // is given.
            target.third = -1;
            return this;
        }

        /**
         * No copy is made; the builder keeps its reference to the returned object.
         */
        public final MethodCriteria build() {
            return target;
        }

        /**
         * Handles nine commands with the same hash-then-name matching. The setters return this for
         * chaining, and action 8 returns the target. An unmatched name returns null instead of
         * being delegated.
         */
        @Override
        public final Object dispatch(String symbol,
                                     List<Object> args, ScriptCallback callback,
                                     Scope message) {
            // commands are matched by hash first, then by their decoded name
            int action = -1;
            switch (symbol.hashCode()) {
                case -923635536:
                    if (symbol.equals(decryptString(-115, (short) 58, 532147723, -97321486, (byte) 0).intern())) {
                        action = 0;
                    }
                    break;
                case -216533736:
                    if (symbol.equals(decryptString(-115, (short) 10, 532147723, -97321473, (byte) 0).intern())) {
                        action = 1;
                    }
                    break;
                case -1347544616:
                    if (symbol.equals(decryptString(-115, (short) -52, 532147723, -97321463, (byte) 0).intern())) {
                        action = 2;
                    }
                    break;
                case 391966482:
                    if (symbol.equals(decryptString(-115, (short) 50, 532147705, -97321445, (byte) 0).intern())) {
                        action = 3;
                    }
                    break;
                case 1423210564:
                    if (symbol.equals(decryptString(-115, (short) -31, 532147705, -97321424, (byte) 0).intern())) {
                        action = 4;
                    }
                    break;
                case 387034026:
                    if (symbol.equals(decryptString(-115, (short) -94, 532147723, -97321403, (byte) 0).intern())) {
                        action = 5;
                    }
                    break;
                case 1067445448:
                    if (symbol.equals(decryptString(-115, (short) 125, 532147705, -97321385, (byte) 0).intern())) {
                        action = 6;
                    }
                    break;
                case 108404047:
                    if (symbol.equals(decryptString(-115, (short) -122, 532147722, -97321370, (byte) 0).intern())) {
                        action = 7;
                    }
                    break;
                case 94094958:
                    if (symbol.equals(decryptString(-115, (short) 59, 532147706, -97321365, (byte) 0).intern())) {
                        action = 8;
                    }
                    break;
            }
            switch (action) {
                case 0:
                    target.returnType = this.<Class>getArg(args, 0,
                            Class.class);
                    return this;
                case 1:
                    target.paramCount = this
                            .<Integer>getArg(args, 0, Integer.class);
                    return this;
                case 2:
                    target.exactReturnType = this.<Boolean>getArg(args, 0,
                            Boolean.class);
                    return this;
                case 3:
                    target.first |= (
                            this.<Integer>getArg(args, 0, Integer.class));
                    return this;
                case 4:
                    target.second |= (
                            this.<Integer>getArg(args, 0, Integer.class));
                    return this;
                case 5:
                    boolean flag = this.<Boolean>getArg(args, 0,
                            Boolean.class);
                    // Depth falls back to -1 when only the flag is passed; checking args.size()
                    // first means getArg is never asked for index 1 when it is missing.
                    int depth = -1;
                    if (args.size() > 1) {
                        depth = this
                                .<Integer>getArg(args, 1, Integer.class);
                    }
                    target.flag = flag;
                    target.third = depth;
                    return this;
                case 6:
                    target.parameterTypes.add(this.<Class>getArg(args, 0,
                            Class.class));
                    return this;
                case 7:
                    // Clears the target in place, so a criteria already returned by build is
                    // cleared as well.
                    target.reset();
                    return this;
                case 8:
                    return target;
            }
            return null;
        }

        /**
         * Added back to the incoming length, and to a length stored in the table.
         */
        private static int baseOffset = 114;

        private static byte[] byteTable = new byte[]{};

        private static short[] shortTable;

        /**
         * Added to returnTypeIndex to form indexes into the table.
         */
        private static int offsetC = 97321486;

        /**
         * Added to offsetIndex to form the first character.
         */
        private static int keyD = -532147608;

        /**
         * Rebuilds a string from the table. The first char is offsetIndex + keyD. Each later char
         * adds (table entry + key) XOR paramCountIndex to the previous char, reading the table
         * backwards from start.
         */
        private static String decryptString(int length, short key,
                                            int offsetIndex, int returnTypeIndex, byte paramCountIndex) {
            // An empty table gives the empty string before any index arithmetic is done.
            if (byteTable.length == 0) return "";
            StringBuilder builder = new StringBuilder();
            length += baseOffset;
            // a length of -1 means the real length is read from the table
            boolean hasByte = length == -1;
            if (hasByte) {
                // shortTable is read only when byteTable is null.
                length = byteTable != null ? (byte) (byteTable[
                        offsetC + returnTypeIndex] + baseOffset) : (short) (shortTable[
                        offsetC + returnTypeIndex] + baseOffset);
            }

            // A length of zero or less produces an empty string.
            if (length > 0) {
                // The entries for chars 1 to length-1 start at offsetC + returnTypeIndex, shifted
                // one further when a stored length occupies that slot. For example, with length 4
                // and no stored length, start is that base + 2, and the loop reads base+2, base+1
                // and base+0.
                int start = returnTypeIndex + length - 2 + offsetC + (hasByte ? 1
                        : 0);
                char c = (char) (offsetIndex + keyD);

                builder.append(c);
                for (int i = 1; i < length; i++) {
                    // c is a char, so the += wraps modulo 65536.
                    c += byteTable != null ? (byte) (byteTable[start--] + key) ^ paramCountIndex
                            : (short) (shortTable[start--] + key) ^ paramCountIndex;
                    builder.append(c);
                }
            }

            return builder.toString();
        }

    }

}
