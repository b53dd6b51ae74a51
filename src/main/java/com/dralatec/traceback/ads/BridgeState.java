/*
 * Collects settings for a search request and a handler filter through commands addressed by name,
 * then hands both back as one object. BridgeInvoker owns a fresh BridgeState and two builders.
 * Each dispatch call resolves a command name to an action index and forwards the first argument to
 * SearchRequest.Builder or HandlerFilter.Builder, returning the invoker so calls can be chained. A
 * final build command turns the filter builder into the stored state and returns the BridgeState,
 * whose build method then creates the SearchRequest with the stored names and flags.
 */
package com.dralatec.traceback.ads;

import java.util.List;

public class BridgeState {
    private List<String> names;
    private SearchRequest.Builder builder;
    /**
     * Stays null until the invoker's build command runs, so getState only has a value after that
     * command.
     */
    private HandlerFilter state;
    private int flags;

    /**
     * Every call passes the same builder, so settings applied through the invoker carry into each
     * request built here; names and flags are the values given to the invoker's constructor.
     */
    public final SearchRequest build(Filter interpretation) {
        return builder.buildWithProvider(interpretation, this.names, this.flags);
    }

    public final HandlerFilter getState() {
        return state;
    }

    /**
     * Writes the enclosing state's private fields directly, which the nested class may do. Callers
     * reach the builders only through command names.
     */
    public static final class BridgeInvoker extends BaseFunction implements Dispatcher {
        // Encoded table holding the command names
        private static char[] encoded = new char[291];
        /**
         * Multiplied by each character's position before mixing, so the same table value decodes
         * differently at different positions.
         */
        private static long mask = 2688429515080170896L;
        private BridgeState bridge;
        private HandlerFilter.Builder builderState;

        /**
         * The list is stored by reference, so later changes to it are seen by build.
         */
        public BridgeInvoker(List<String> names, int flags) {
            bridge = new BridgeState();
            bridge.builder = new SearchRequest.Builder();
            bridge.names = names;
            bridge.flags = flags;
            builderState = new HandlerFilter.Builder();
        }

        @Override
        public final Object dispatch(String name, List<Object> args, ScriptCallback autoClose, Scope site) {
            // Map the encoded command name to its action index
            int index = -1;
            // Switching on the hash narrows each name to one candidate. The equals check then
            // rules out a different string that shares that hash. A name that matches none leaves
            // index at -1.
            switch (name.hashCode()) {
                case -1930334554:
                    if (name.equals(decode('\0', 153, 15).intern())) {
                        index = 7;
                    }
                    break;
                case -1826216039:
                    if (name.equals(decode('\0', 249, 10).intern())) {
                        index = 12;
                    }
                    break;
                case -994397843:
                    if (name.equals(decode('\ud5ba', 135, 18).intern())) {
                        index = 6;
                    }
                    break;
                case -941967812:
                    if (name.equals(decode('\0', 66, 18).intern())) {
                        index = 3;
                    }
                    break;
                case -770599694:
                    if (name.equals(decode('\u5fc8', 0, 19).intern())) {
                        index = 0;
                    }
                    break;
                case -235079533:
                    if (name.equals(decode('\ufc0e', 215, 18).intern())) {
                        index = 10;
                    }
                    break;
                case -213689933:
                    if (name.equals(decode('\0', 112, 23).intern())) {
                        index = 5;
                    }
                    break;
                case 94094958:
                    if (name.equals(decode('\0', 286, 5).intern())) {
                        index = 15;
                    }
                    break;
                case 841006591:
                    if (name.equals(decode('\0', 168, 25).intern())) {
                        index = 8;
                    }
                    break;
                case 902024524:
                    if (name.equals(decode('\0', 259, 10).intern())) {
                        index = 13;
                    }
                    break;
                case 923334616:
                    if (name.equals(decode('\u21d8', 269, 17).intern())) {
                        index = 14;
                    }
                    break;
                case 1080975014:
                    if (name.equals(decode('\uc617', 193, 22).intern())) {
                        index = 9;
                    }
                    break;
                case 1083215325:
                    if (name.equals(decode('\0', 233, 16).intern())) {
                        index = 11;
                    }
                    break;
                case 1202614773:
                    if (name.equals(decode('\0', 45, 21).intern())) {
                        index = 2;
                    }
                    break;
                case 1689765750:
                    if (name.equals(decode('\0', 84, 28).intern())) {
                        index = 4;
                    }
                    break;
                case 1766229249:
                    if (name.equals(decode('\0', 19, 26).intern())) {
                        index = 1;
                    }
                    break;
                default:
                    break;
            }
            // Actions 0 to 10 configure the request builder, 11 to 13 set the filter builder's
            // type test, and 14 sets both builders. Each of these returns the invoker so calls can
            // keep chaining.
            switch (index) {
                case 0:
                    bridge.builder.setMinimum(getArg(args, 0, Integer.class));
                    return this;
                case 1:
                    bridge.builder.setMaximum(getArg(args, 0, Integer.class));
                    return this;
                case 2:
                    bridge.builder.setMaxUnbounded(getArg(args, 0, Boolean.class));
                    return this;
                case 3:
                    bridge.builder.setLevel(getArg(args, 0, Integer.class));
                    return this;
                case 4:
                    bridge.builder.setCap(getArg(args, 0, Integer.class));
                    return this;
                case 5:
                    bridge.builder.setCapUnbounded(getArg(args, 0, Boolean.class));
                    return this;
                case 6:
                    bridge.builder.setFloor(getArg(args, 0, Integer.class));
                    return this;
                case 7:
                    bridge.builder.setFloorUnbounded(getArg(args, 0, Boolean.class));
                    return this;
                case 8:
                    bridge.builder.setCeiling(getArg(args, 0, Integer.class));
                    return this;
                case 9:
                    bridge.builder.setCeilingUnbounded(getArg(args, 0, Boolean.class));
                    return this;
                case 10:
                    bridge.builder.setEnabled(getArg(args, 0, Boolean.class));
                    return this;
                case 11:
                    builderState.subclassOf(getArg(args, 0, Class.class));
                    return this;
                case 12:
                    builderState.exactType(getArg(args, 0, Class.class));
                    return this;
                case 13:
                    builderState.instanceOf(getArg(args, 0, Class.class));
                    return this;
                // The same tag goes to both builders, so the filter name and the request tag
                // always match.
                case 14:
                    String tag = getArg(args, 0, String.class);
                    builderState.withName(tag);
                    bridge.builder.setTag(tag);
                    return this;
                case 15:
                    // The filter is built only here, after the filter actions. Commands sent later
                    // still change builderState, but the stored state does not change until build
                    // is dispatched again.
                    bridge.state = builderState.build();
                    return bridge;
                // Unknown names end here and return null rather than throwing, including a name
                // whose hash matched but whose text did not.
                default:
                    return null;
            }
        }

        // Decodes a string from the encoded table
        private static String decode(char key, int offset, int length) {
            // Character i is the table entry at offset plus i, XORed with i times mask and then
            // with key, keeping the low 16 bits. At i = 0 the product is zero, so only the key
            // applies. The sixteen calls above read contiguous slices, offset 0 length 19, offset
            // 19 length 26, and so on up to offset 286 length 5. Together they cover the 291-entry
            // table exactly once.
            char[] chars = new char[length];
            for (int i = 0; i < length; i++) {
                chars[i] = (char) (encoded[offset + i] ^ i * mask ^ key);
            }
            return new String(chars);
        }
    }
}
