/*
 * Wraps the ad SDK's listener and request interfaces so that each event they raise is first
 * reported to a script through the inherited callScript and then passed on to the object being
 * wrapped. findClassImpl maps names the script uses to concrete SDK or wrapper classes.
 * createHandlers builds the named bridge entries the script calls: plain getters and one setter on
 * SDK objects, plus factories that build the wrapper handlers around a listener or request and the
 * script's callback. Every name is rebuilt at run time by a decode routine reading static tables,
 * so the class initializer must fill charTable and xorKey before any lookup runs.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.tapjoy.TJActionRequest;
import com.tapjoy.TJAdUnit;
import com.tapjoy.TJAdUnitActivity;
import com.tapjoy.TJAdUnitJSBridge;
import com.tapjoy.TJAwardCurrencyListener;
import com.tapjoy.TJContentActivity;
import com.tapjoy.TJCurrency;
import com.tapjoy.TJError;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementData;
import com.tapjoy.TJPlacementListener;
import com.tapjoy.TJPlacementVideoListener;
import com.tapjoy.TJSplitWebView;
import com.tapjoy.TJVideoListener;
import com.tapjoy.TJWebView;
import com.tapjoy.Tapjoy;
import com.tapjoy.mraid.view.ActionHandler;
import com.tapjoy.mraid.view.Browser;
import com.tapjoy.mraid.view.MraidView;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Specializes ScriptBridge for the ad SDK by overriding its class-lookup, version and
 * handler-table hooks; the inner wrappers hold a reference to this agent and report through it.
 */
public final class TapjoyAgent extends ScriptBridge {

    /**
     * Read by decodeString in slices that run back to back, from 0/16 and 16/27 up to 896/31,
     * ending exactly at 927, the table's size. A new name therefore needs the table grown and a
     * fresh slice appended.
     */
    private static char[] charTable;
    /**
     * Multiplied by the character index inside decodeString; only the low 16 bits of each product
     * survive the char cast.
     */
    private static long xorKey;

    static {
        // Any Throwable from the setup is rethrown unchanged through sneakyThrow rather than being
        // wrapped in a new checked exception.
        try {
            final char[] chars = new char[927];
            // The buffer holds 2 * 927 bytes, exactly two bytes per char, so reading 927 chars
            // through the char view cannot underflow.
            ByteBuffer.allocate(2 * 927).asCharBuffer().get(chars, 0, 927);
            charTable = chars;
            xorKey = -7413386775901188662L;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Hands the app key and agent straight to ScriptBridge; this class adds no instance state of
     * its own.
     */
    public TapjoyAgent(final String appKey, final IAgent agent) { super(appKey, agent); }

    /**
     * Resolves a script-supplied name to a class, returning null when nothing matches. A null name
     * throws NullPointerException at hashCode. MraidView, Browser, TJAdUnitActivity,
     * TJContentActivity, TJWebView, TJSplitWebView and ActionHandler are each reachable under two
     * different case names.
     */
    @Override
    final Class findClassImpl(String name) {
        // the decoded name is only compared when the hash matches
        switch (name.hashCode()) {
            case -2068051531:
                // intern returns the canonical instance, but equals still compares content, so the
                // match does not depend on interning.
                if (name.equals(decodeString('\0', 441, 21).intern())) return PlacementHandler.class;
                break;
            case -1983375197:
                if (name.equals(decodeString('\0', 403, 15).intern())) return TJActionRequest.class;
                break;
            case -1982331486:
                if (name.equals(decodeString('\0', 518, 25).intern())) return AdUnitWebViewHandler.class;
                break;
            case -1687314074:
                if (name.equals(decodeString('\u0947', 158, 29).intern())) return Browser.class;
                break;
            case -1640254126:
                if (name.equals(decodeString('\0', 43, 17).intern())) return TJContentActivity.class;
                break;
            case -1628534628:
                if (name.equals(decodeString('\0', 187, 9).intern())) return MraidView.class;
                break;
            case -1429063965:
                if (name.equals(decodeString('\0', 264, 19).intern())) return TJPlacementListener.class;
                break;
            case -1414965228:
                if (name.equals(decodeString('\u4f63', 103, 13).intern())) return ActionHandler.class;
                break;
            case -1147119309:
                if (name.equals(decodeString('\0', 236, 20).intern())) return TJWebView.class;
                break;
            case -1018346002:
                if (name.equals(decodeString('\0', 566, 26).intern())) return PlacementVideoHandler.class;
                break;
            case -872754855:
                if (name.equals(decodeString('\uf07b', 88, 15).intern())) return TJPlacementData.class;
                break;
            case -721136035:
                if (name.equals(decodeString('\u425f', 256, 8).intern())) return TJAdUnit.class;
                break;
            case -714673333:
                if (name.equals(decodeString('\u1fbd', 501, 17).intern())) return VideoHandler.class;
                break;
            case -668579974:
                if (name.equals(decodeString('\0', 196, 31).intern())) return MraidView.class;
                break;
            case -593336436:
                if (name.equals(decodeString('\0', 418, 23).intern())) return TJAwardCurrencyListener.class;
                break;
            case -217417742:
                if (name.equals(decodeString('\0', 116, 35).intern())) return ActionHandler.class;
                break;
            case 178410181:
                if (name.equals(decodeString('\0', 476, 25).intern())) return TJSplitWebView.class;
                break;
            case 206635148:
                if (name.equals(decodeString('\u208c', 0, 16).intern())) return TJAdUnitActivity.class;
                break;
            case 268330895:
                if (name.equals(decodeString('\0', 366, 16).intern())) return TJAdUnitJSBridge.class;
                break;
            case 327820672:
                if (name.equals(decodeString('\0', 342, 24).intern())) return TJPlacementVideoListener.class;
                break;
            case 689972341:
                if (name.equals(decodeString('\0', 592, 17).intern())) return ActionRequestHandler.class;
                break;
            case 705136807:
                if (name.equals(decodeString('\0', 382, 10).intern())) return TJCurrency.class;
                break;
            case 741045788:
                if (name.equals(decodeString('\u1266', 16, 27).intern())) return TJAdUnitActivity.class;
                break;
            case 832039888:
                if (name.equals(decodeString('\u4e6c', 298, 23).intern())) return TJAdUnit.TJAdUnitWebViewListener.class;
                break;
            case 887259486:
                if (name.equals(decodeString('\u54c9', 609, 25).intern())) return AwardCurrencyHandler.class;
                break;
            case 906946425:
                if (name.equals(decodeString('\u590e', 283, 15).intern())) return TJVideoListener.class;
                break;
            case 1317517621:
                if (name.equals(decodeString('\ueb1e', 462, 14).intern())) return TJSplitWebView.class;
                break;
            case 1504750787:
                if (name.equals(decodeString('\ue7a7', 227, 9).intern())) return TJWebView.class;
                break;
            case 1519750415:
                if (name.equals(decodeString('\0', 392, 11).intern())) return TJPlacement.class;
                break;
            case 1815593736:
                if (name.equals(decodeString('\uada5', 151, 7).intern())) return Browser.class;
                break;
            case 1891461874:
                if (name.equals(decodeString('\ufd77', 321, 21).intern())) return TJAdUnit.TJAdUnitVideoListener.class;
                break;
            case 2004734276:
                if (name.equals(decodeString('\u527a', 543, 23).intern())) return AdUnitVideoHandler.class;
                break;
            case 2041573826:
                if (name.equals(decodeString('\u9ab8', 60, 28).intern())) return TJContentActivity.class;
                break;
            default:
                break;
        }
        // Reached both for an unknown hash and for a hash collision whose text differs, since
        // every case breaks out on a failed equals.
        return null;
    }

    /**
     * Takes the version straight from the SDK's static Tapjoy.getVersion, so it reflects whichever
     * SDK build is linked.
     */
    @Override
    public final String getSdkVersion() { return Tapjoy.getVersion(); }

    /**
     * Builds a new HashMap on every call, keyed by decoded names. If two decoded keys ever
     * coincided, put would keep only the later handler. No handler catches anything: a wrong
     * argument type raises ClassCastException, and a list that is too short raises
     * IndexOutOfBoundsException in the caller.
     */
    @Override
    final Map<String, BridgeHandler> createHandlers() {
        final Map<String, BridgeHandler> data = new HashMap<>();
        // Getter entries ignore the tracker and return the SDK value for the object at index 0
        // directly.
        data.put(decodeString('\0', 634, 16).intern(), new BridgeHandler() {
            @Override
            public Object handle(final List<Object> arguments, final ScriptCallback tracker) {
                return ((TJPlacementData) arguments.get(0)).getPlacementName();
            }
        });

        data.put(decodeString('\ue6c2', 650, 6).intern(), new BridgeHandler() {
            @Override
            public Object handle(final List<Object> arguments, final ScriptCallback tracker) {
                return ((TJPlacementData) arguments.get(0)).getUrl();
            }
        });

        data.put(decodeString('\u3745', 656, 15).intern(), new BridgeHandler() {
            @Override
            public Object handle(final List<Object> arguments, final ScriptCallback tracker) {
                return ((TJPlacementData) arguments.get(0)).getHttpResponse();
            }
        });

        data.put(decodeString('\0', 671, 7).intern(), new BridgeHandler() {
            @Override
            public Object handle(final List<Object> arguments, final ScriptCallback tracker) {
                return ((TJPlacement) arguments.get(0)).getName();
            }
        });

        data.put(decodeString('\0', 678, 11).intern(), new BridgeHandler() {
            @Override
            public Object handle(final List<Object> arguments, final ScriptCallback tracker) {
                return ((TJPlacement) arguments.get(0)).getListener();
            }
        });

        data.put(decodeString('\u48d6', 689, 16).intern(), new BridgeHandler() {
            @Override
            public Object handle(final List<Object> arguments, final ScriptCallback tracker) {
                return ((TJPlacement) arguments.get(0)).getVideoListener();
            }
        });

        // The only setter: it reads the placement at index 0 and the listener at index 1, so the
        // list needs two elements. It returns null because there is no value to hand back.
        data.put(decodeString('\0', 705, 16).intern(), new BridgeHandler() {
            @Override
            public Object handle(final List<Object> arguments, final ScriptCallback tracker) {
                ((TJPlacement) arguments.get(0)).setVideoListener((TJPlacementVideoListener) arguments.get(1));
                return null;
            }
        });

        data.put(decodeString('\uba8b', 721, 10).intern(), new BridgeHandler() {
            @Override
            public Object handle(final List<Object> arguments, final ScriptCallback tracker) {
                return ((TJSplitWebView) arguments.get(0)).getLastUrl();
            }
        });

        // Factory entries wrap the object at index 0 together with the caller's tracker. The
        // wrapper implements the same SDK interface, so it can stand wherever the original is
        // accepted, and its callbacks report through callScript before forwarding.
        data.put(decodeString('\uef43', 731, 27).intern(), new BridgeHandler() {
            @Override
            public Object handle(final List<Object> arguments, final ScriptCallback tracker) {
                return new PlacementHandler((TJPlacementListener) arguments.get(0), tracker);
            }
        });

        data.put(decodeString('\0', 758, 23).intern(), new BridgeHandler() {
            @Override
            public Object handle(final List<Object> arguments, final ScriptCallback tracker) {
                return new VideoHandler((TJVideoListener) arguments.get(0), tracker);
            }
        });

        data.put(decodeString('\ue726', 781, 31).intern(), new BridgeHandler() {
            @Override
            public Object handle(final List<Object> arguments, final ScriptCallback tracker) {
                return new AdUnitWebViewHandler((TJAdUnit.TJAdUnitWebViewListener) arguments.get(0), tracker);
            }
        });

        data.put(decodeString('\u4048', 812, 29).intern(), new BridgeHandler() {
            @Override
            public Object handle(final List<Object> arguments, final ScriptCallback tracker) {
                return new AdUnitVideoHandler((TJAdUnit.TJAdUnitVideoListener) arguments.get(0), tracker);
            }
        });

        data.put(decodeString('\uc060', 841, 32).intern(), new BridgeHandler() {
            @Override
            public Object handle(final List<Object> arguments, final ScriptCallback tracker) {
                return new PlacementVideoHandler((TJPlacementVideoListener) arguments.get(0), tracker);
            }
        });

        // Unlike the other factories, this one wraps a request rather than a listener, so the
        // calls reported are the ones made on the request itself.
        data.put(decodeString('\u0e26', 873, 23).intern(), new BridgeHandler() {
            @Override
            public Object handle(final List<Object> arguments, final ScriptCallback tracker) {
                return new ActionRequestHandler((TJActionRequest) arguments.get(0), tracker);
            }
        });

        data.put(decodeString('\u5426', 896, 31).intern(), new BridgeHandler() {
            @Override
            public Object handle(final List<Object> arguments, final ScriptCallback tracker) {
                return new AwardCurrencyHandler((TJAwardCurrencyListener) arguments.get(0), tracker);
            }
        });
        return data;
    }

    // decodes a string constant from the shared character table
    private static String decodeString(final char key, final int offset, final int length) {

        // Each character is charTable[offset + i] XORed with i * xorKey and the per-call key. At i
        // = 0 the product is 0, so the first character depends only on the table entry and the
        // key. For example, decodeString('\0', 441, 21) reads entries 441 through 461.
        final char[] decoded = new char[length];
        // A length of 0 returns an empty string without touching the table. offset + length above
        // 927 throws ArrayIndexOutOfBoundsException.
        for (int i = 0; !(i >= length); i++)
            decoded[i] = (char) (
                    charTable[offset + i] ^ i * xorKey ^ key);

        return new String(decoded);
    }

    /**
     * The unchecked cast to T lets a checked Throwable escape without a throws clause. The
     * RuntimeException return type lets callers write throw sneakyThrow(e) so the compiler sees a
     * throw, but the method itself never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Wraps a currency-award listener. Each callback reports its event name and arguments to the
     * script first and forwards only afterwards, so the script sees the event even when the
     * wrapped listener is null.
     */
    class AwardCurrencyHandler implements AdEventSink, TJAwardCurrencyListener {

        /**
         * These three static values are XORed into every decoded character, alongside the
         * per-index key stream.
         */
        private static char charKey = '\u42c8';
        private static int intKey;
        private static long longKey;

        private TJAwardCurrencyListener listener;
        private ScriptCallback tracker;
        /**
         * Bound to the enclosing agent when the handler is created, so callbacks can reach
         * callScript on the agent that built them.
         */
        private TapjoyAgent owner = TapjoyAgent.this;

        public AwardCurrencyHandler(final TJAwardCurrencyListener listener, final ScriptCallback tracker) {
            this.listener = listener;
            this.tracker = tracker;
        }

        @Override
        public void onAwardCurrencyResponse(String s, int i) {
            // The script receives this wrapper, the tracker given at construction, the event name
            // and then the callback's own arguments in their original order.
            owner.callScript(this, tracker, decode("", '\0', "", "", 75946137).intern(), s, i);
            // With no wrapped listener, the handler only reports; the early return avoids a
            // NullPointerException.
            if (listener == null) return;
            listener.onAwardCurrencyResponse(s, i);
        }

        @Override
        public void onAwardCurrencyResponseFailure(String s) {
            owner.callScript(this, tracker, decode("", '\ucaf5', "", "", 0).intern(), s);
            if (listener == null) return;
            listener.onAwardCurrencyResponseFailure(s);
        }

        /**
         * Exposes the wrapped listener, which may be null, through AdEventSink; every wrapper
         * below implements it the same way.
         */
        @Override
        public final Object getValue() { return this.listener; }

        // decodes a string constant with a key stream advanced per character
        private static String decode(String key, char keyMask, String counter, String data, int counterDelta) {
            // Empty data returns before any array is touched, so key and counter are never read on
            // that path.
            if (data.isEmpty()) return "";
            char[] dataChars = data != null ? data.toCharArray() : null;
            char[] counterChars = counter != null ? counter.toCharArray() : null;
            char[] keyChars = key != null ? key.toCharArray() : null;
            // Working on clones means mixing never alters the caller's strings' arrays, and each
            // call starts from the same key and counter state.
            char[] keyCopy = keyChars.clone();
            char[] counterCopy = counterChars.clone();
            // keyMask changes only the first key character and counterDelta only the third counter
            // character, so key needs at least one character and counter at least three.
            keyCopy[0] = (char) (keyMask ^ keyCopy[0]);
            counterCopy[2] += (char) counterDelta;
            int length = dataChars.length;
            char[] out = new char[length];
            for (int i = 0; i < length; i++) {
                // CharShuffle.mix runs before the character is produced, so out[i] always uses the
                // key state already advanced for index i.
                CharShuffle.mix(keyCopy, counterCopy, i);
                // The index (i + 3) % 4 cycles 3, 0, 1, 2: i = 0 reads keyCopy[3] and i = 1 reads
                // keyCopy[0]. The key must therefore hold at least four characters.
                out[i] = (char) (dataChars[i] ^ keyCopy[(i + 3) % 4] ^ longKey ^ intKey ^ charKey);
            }
            return new String(out);
        }
    }

    /**
     * Wraps an action request. Every call is reported to the script before being delegated, and
     * the getters return null instead of throwing when no request is wrapped.
     */
    class ActionRequestHandler implements AdEventSink, TJActionRequest {

        /**
         * Subtracted after delta is added, so the net shift per character is delta - 48. For
         * example, delta 147 gives +99.
         */
        private static int shift = 48;

        private TJActionRequest request;
        private ScriptCallback tracker;
        private TapjoyAgent owner = TapjoyAgent.this;

        public ActionRequestHandler(final TJActionRequest request, final ScriptCallback tracker) {
            this.request = request;
            this.tracker = tracker;
        }

        @Override
        public String getRequestId() {
            owner.callScript(this, tracker, decode(147, 28, false, "", 9).intern());
            // A null request yields null rather than a NullPointerException; the script report has
            // already happened either way.
            return (request == null) ? null : request.getRequestId();
        }

        @Override
        public String getToken() {
            owner.callScript(this, tracker, decode(147, 24, true, "", 8).intern());
            return (request == null) ? null : request.getToken();
        }

        @Override
        public void completed() {
            owner.callScript(this, tracker, decode(148, 25, false, "", 9).intern());
            if (request == null) return;
            request.completed();
        }

        @Override
        public void cancelled() {
            owner.callScript(this, tracker, decode(147, 25, true, "", 17).intern());
            if (request == null) return;
            request.cancelled();
        }

        @Override
        public final Object getValue() { return this.request; }

        // decodes a string constant: shifts each character, then rotates and optionally reverses
        private static String decode(int delta, int length, boolean reverse, String source, int rotation) {
            // An empty source returns length NUL characters without further work. Otherwise the
            // source must hold at least length characters, or indexing fails.
            if (source.isEmpty()) return new String(new char[length]);
            char[] chars = source != null ? source.toCharArray() : null;
            char[] out = new char[length];
            for (int i = 0; i < length; i++) {
                // Worked example: with delta 147, an input char 65 becomes 65 + 147 - 48 = 164,
                // truncated to 16 bits by the char cast.
                out[i] = (char) (chars[i] + delta);
                out[i] -= shift;
            }
            // Rotates left by rotation. For length 5 and rotation 2, [a,b,c,d,e] becomes
            // [c,d,e,a,b]. A rotation above length makes arraycopy throw, and zero or negative
            // rotations skip this step.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(out, 0, copy, 0, length);
                int rest = length - rotation;
                System.arraycopy(copy, 0, out, rest, rotation);
                System.arraycopy(copy, rotation, out, 0, rest);
            }
            // Reversal runs after rotation, and the order matters: [c,d,e,a,b] becomes
            // [b,a,e,d,c], which differs from rotating a reversed array.
            if (reverse) {
                char[] reversed = new char[length];
                for (int i = 0; i < length; i++) {
                    reversed[i] = out[length - i - 1];
                }
                out = reversed;
            }
            return new String(out);
        }
    }

    /**
     * Wraps a placement video listener, reporting start, error and completion along with the
     * placement (and error text) before forwarding.
     */
    class PlacementVideoHandler implements AdEventSink, TJPlacementVideoListener {

        private static short[] shortTable;
        /**
         * Added to countDelta to give the output length. For example, countDelta -5 gives 37
         * characters and -2 gives 40.
         */
        private static int base = 42;
        private static byte[] byteTable = {};
        /**
         * indexOffset is added to the caller's index to locate table entries, and charOffset is
         * added to firstChar to form the first output character.
         */
        private static int indexOffset = -350027387;
        private static int charOffset = -2013028482;

        private TJPlacementVideoListener listener;
        private ScriptCallback tracker;
        private TapjoyAgent owner = TapjoyAgent.this;

        public PlacementVideoHandler(final TJPlacementVideoListener listener, final ScriptCallback tracker) {
            this.listener = listener;
            this.tracker = tracker;
        }


        @Override
        public void onVideoStart(TJPlacement t) {
            owner.callScript(this, tracker, decode(-5, (short) -100, 2013028566, 350027387, (byte) -18).intern(), t);
            if (listener == null) return;
            listener.onVideoStart(t);
        }

        @Override
        public void onVideoError(TJPlacement t, String s) {
            owner.callScript(this, tracker, decode(-5, (short) 75, 2013028566, 350027423, (byte) 45).intern(), t, s);
            if (listener == null) return;
            listener.onVideoError(t, s);
        }

        @Override
        public void onVideoComplete(TJPlacement t) {
            owner.callScript(this, tracker, decode(-2, (short) 33, 2013028566, 350027459, (byte) -49).intern(), t);
            if (listener == null) return;
            listener.onVideoComplete(t);
        }

        @Override
        public final Object getValue() { return listener; }

        // decodes a string constant from the delta tables, walking backwards from the given index
        private static String decode(int countDelta, short step, int firstChar, int index, byte mask) {
            // An empty byteTable returns an empty string before any index is computed.
            if (byteTable.length == 0) return "";
            StringBuilder builder = new StringBuilder();
            int count = countDelta + base;
            // The length is read from the table only when count works out to -1, that is
            // countDelta -43 with base 42. In that case the delta walk starts one entry further
            // along to skip the stored length.
            boolean fromTable = count == -1;
            if (fromTable) {
                // byteTable takes precedence; shortTable is consulted only when byteTable is null,
                // both here and in the loop.
                if (byteTable != null) {
                    count = (byte) (byteTable[indexOffset + index] + base);
                } else {
                    count = (short) (shortTable[indexOffset + index] + base);
                }
            }
            // A count of zero or less produces an empty string, with no first character appended.
            if (count > 0) {
                // position starts at the far end of the count - 1 deltas and moves backwards, so
                // the deltas are stored in reverse order.
                int position = index + count - 2 + indexOffset + (fromTable ? 1 : 0);
                char current = (char) (firstChar + charOffset);
                builder.append(current);
                for (int i = 1; i < count; i++) {
                    short delta;
                    if (byteTable != null) {
                        delta = (byte) (byteTable[position] + step);
                    } else {
                        delta = (short) (shortTable[position] + step);
                    }
                    position--;
                    // Each character is the previous one plus (delta XOR mask), where delta is the
                    // table entry plus step. Characters are cumulative, so one entry affects every
                    // later character.
                    current += delta ^ mask;
                    builder.append(current);
                }
            }
            return builder.toString();
        }
    }


    /**
     * Wraps an ad-unit video listener, reporting start, completion and error (with its message)
     * before forwarding.
     */
    class AdUnitVideoHandler implements AdEventSink, TJAdUnit.TJAdUnitVideoListener {

        /**
         * These flags choose decode's code source: bytes first, then chars, then the int array.
         * With the values shown, only the byte path runs.
         */
        private static boolean useBytes = true;
        private static boolean useChars = true;
        /**
         * Subtracted from every table entry looked up in decode.
         */
        private static int shift = 57;
        private static char[] table = {};

        private TJAdUnit.TJAdUnitVideoListener listener;
        private ScriptCallback tracker;
        private TapjoyAgent owner = TapjoyAgent.this;

        public AdUnitVideoHandler(final TJAdUnit.TJAdUnitVideoListener listener, final ScriptCallback tracker) {
            this.listener = listener;
            this.tracker = tracker;
        }

        @Override
        public void onVideoStart() {
            owner.callScript(this, tracker, decode(127, null, null, "").intern());
            if (listener == null) return;
            listener.onVideoStart();
        }

        @Override
        public void onVideoCompleted() {
            owner.callScript(this, tracker, decode(127, null, null, "").intern());
            if (listener == null) return;
            listener.onVideoCompleted();
        }

        @Override
        public void onVideoError(String s) {
            owner.callScript(this, tracker, decode(127, null, null, "").intern(), s);
            if (listener == null) return;
            listener.onVideoError(s);
        }

        @Override
        public final Object getValue() { return listener; }

        // decodes a string constant by looking up the reversed codes in the character table
        private static String decode(int offset, int[] codes, String chars, String bytes) {
            // An empty bytes string returns before the charset conversion is attempted.
            if (bytes.isEmpty()) return "";
            byte[] byteCodes;
            try {
                // Any encoding failure is rethrown unchanged through sneakyThrow.
                byteCodes = bytes != null ? bytes.getBytes("") : null;
            } catch (Throwable e) {
                throw sneakyThrow(e);
            }
            char[] charCodes = chars != null ? chars.toCharArray() : null;
            if (useBytes) {
                int length = byteCodes.length;
                char[] out = new char[length];
                for (int i = 0; i < length; i++) {
                    // Codes are read last to first, so for length 3, out[0] comes from
                    // byteCodes[2]. The byte path adds offset to each code, while the char and int
                    // paths subtract it.
                    out[i] = (char) (table[byteCodes[length - 1 - i] + offset] - shift);
                }
                return new String(out);
            }
            if (useChars) {
                int length = charCodes.length;
                char[] out = new char[length];
                for (int i = 0; i < length; i++) {
                    out[i] = (char) (table[charCodes[length - 1 - i] - offset] - shift);
                }
                return new String(out);
            }
            int length = codes.length;
            char[] out = new char[length];
            for (int i = 0; i < length; i++) {
                out[i] = (char) (table[codes[length - 1 - i] - offset] - shift);
            }
            return new String(out);
        }
    }

    /**
     * Wraps an ad-unit web-view listener, reporting content-ready, close and click before
     * forwarding.
     */
    class AdUnitWebViewHandler implements AdEventSink, TJAdUnit.TJAdUnitWebViewListener {

        /**
         * Cloned on each decode call, so BlockCipher.process cannot carry changes from one call
         * into the next.
         */
        private static int[] key = {};

        private TJAdUnit.TJAdUnitWebViewListener listener;
        private ScriptCallback tracker;
        private TapjoyAgent owner = TapjoyAgent.this;

        public AdUnitWebViewHandler(final TJAdUnit.TJAdUnitWebViewListener listener, final ScriptCallback tracker) {
            this.listener = listener;
            this.tracker = tracker;
        }

        @Override
        public void onContentReady() {
            owner.callScript(this, tracker, decode(new int[]{}, 38).intern());
            if (listener == null) return;
            listener.onContentReady();
        }

        @Override
        public void onClosed() {
            owner.callScript(this, tracker, decode(new int[]{}, 32).intern());
            if (listener == null) return;
            listener.onClosed();
        }

        @Override
        public void onClick() {
            owner.callScript(this, tracker, decode(new int[]{}, 31).intern());
            if (listener == null) return;
            listener.onClick();
        }

        @Override
        public final Object getValue() { return listener; }

        // decodes a string constant packed as pairs of ints, four characters per block
        private static String decode(int[] packed, int length) {
            char[] block = new char[4];
            // Each pair of ints yields four characters, so 4 ints give 8 slots. The array is sized
            // to max(2 * packed.length, length), any unused slots stay NUL, and the result is cut
            // to length.
            char[] out = new char[Math.max(packed.length << 1, length)];
            int[] keyCopy = key.clone();
            // The loop steps by 2 and reads packed[i + 1], so packed must have an even length.
            for (int i = 0; i < packed.length; i += 2) {
                // The char cast keeps the low 16 bits: packed[i] = 0x00410042 splits into 0x0041
                // from the high half and 0x0042 from the low half.
                block[0] = (char) (packed[i] >> 16);
                block[1] = (char) packed[i];
                block[2] = (char) (packed[i + 1] >> 16);
                block[3] = (char) packed[i + 1];
                // The block is transformed in place, so the copy into out must come after this
                // call.
                BlockCipher.process(block, keyCopy, false);
                // The pair starting at i fills out[2i] through out[2i + 3]; for example, i = 2
                // writes out[4..7].
                int position = i << 1;
                out[position] = block[0];
                out[position + 1] = block[1];
                out[position + 2] = block[2];
                out[position + 3] = block[3];
            }
            return new String(out, 0, length);
        }
    }

    /**
     * Wraps a plain video listener, reporting start, error (with its code) and completion before
     * forwarding.
     */
    class VideoHandler implements AdEventSink, TJVideoListener {

        /**
         * Multiplied by the position past the seed in decode; only the low 16 bits of each product
         * reach the char result.
         */
        private static long key = -1516660405430446315L;

        private TJVideoListener listener;
        private ScriptCallback tracker;
        private TapjoyAgent owner = TapjoyAgent.this;

        public VideoHandler(final TJVideoListener listener, final ScriptCallback tracker) {
            this.listener = listener;
            this.tracker = tracker;
        }


        @Override
        public void onVideoStart() {
            owner.callScript(this, tracker, decode("").intern());
            if (listener == null) return;
            listener.onVideoStart();
        }

        @Override
        public void onVideoError(int errorCode) {
            owner.callScript(this, tracker, decode("").intern(), errorCode);
            if (listener == null) return;
            listener.onVideoError(errorCode);
        }

        @Override
        public void onVideoComplete() {
            owner.callScript(this, tracker, decode("").intern());
            if (listener == null) return;
            listener.onVideoComplete();
        }

        @Override
        public final Object getValue() { return listener; }

        // decodes a string constant; the first four expanded characters are the seed
        private static String decode(String source) {
            // An empty source returns an empty string before the shuffle runs.
            if (source.isEmpty()) return "";
            char[] chars = source != null ? source.toCharArray() : null;
            char[] out = CharShuffler.shuffle(key, chars);
            for (int i = 4; i < out.length; i++) {
                // out[0..3] are never written by the loop, so the seed stays fixed. For i = 5 the
                // result is out[5] ^ out[1] ^ key, and for i = 4 the product term is 0.
                out[i] = (char) (out[i] ^ out[i % 4] ^ (i - 4) * key);
            }
            // Drops the four seed characters; an array shorter than four makes the length negative
            // and the String constructor throw.
            return new String(out, 4, out.length - 4);
        }
    }

    /*
	 * Tapjoy placement listener handler
	 */
    class PlacementHandler implements AdEventSink, TJPlacementListener {

        /**
         * Slices used by the callbacks are contiguous: 0/36, 36/36, 72/34, 106/33, 139/36, 175/37,
         * 212/35 and 247/27, ending exactly at 274, the array size.
         */
        private static char[] table = new char[274];
        /**
         * Multiplied by the character index in decode, exactly as xorKey is in the outer
         * decodeString.
         */
        private static long mask = 1386641398452509521L;

        private TJPlacementListener listener;
        private ScriptCallback tracker;
        private TapjoyAgent owner = TapjoyAgent.this;

        /**
         * Package-private, unlike the other wrappers' public constructors, though the factory in
         * createHandlers can still reach it.
         */
        PlacementHandler(final TJPlacementListener listener, final ScriptCallback tracker) {
            this.listener = listener;
            this.tracker = tracker;
        }

        @Override
        public void onRequestSuccess(TJPlacement tjPlacement) {
            owner.callScript(this, tracker, decode('\uf21b', 0, 36).intern(), tjPlacement);
            if (listener == null) return;
            listener.onRequestSuccess(tjPlacement);
        }

        @Override
        public void onRequestFailure(TJPlacement tjPlacement, TJError tjError) {
            // The error object is passed to the script as it is, after the placement.
            owner.callScript(this, tracker, decode('\u0b42', 36, 36).intern(), tjPlacement, tjError);
            if (listener == null) return;
            listener.onRequestFailure(tjPlacement, tjError);
        }

        @Override
        public void onContentReady(TJPlacement tjPlacement) {
            owner.callScript(this, tracker, decode('\0', 72, 34).intern(), tjPlacement);
            if (listener == null) return;
            listener.onContentReady(tjPlacement);
        }

        @Override
        public void onContentShow(TJPlacement tjPlacement) {
            owner.callScript(this, tracker, decode('\0', 106, 33).intern(), tjPlacement);
            if (listener == null) return;
            listener.onContentShow(tjPlacement);
        }

        @Override
        public void onContentDismiss(TJPlacement tjPlacement) {
            owner.callScript(this, tracker, decode('\u95c7', 139, 36).intern(), tjPlacement);
            if (listener == null) return;
            listener.onContentDismiss(tjPlacement);
        }

        @Override
        public void onPurchaseRequest(TJPlacement tjPlacement, TJActionRequest tjActionRequest, String s) {
            // The action request reaches the script and the listener unwrapped; it is not placed
            // inside an ActionRequestHandler here.
            owner.callScript(this, tracker, decode('\u3ae9', 175, 37).intern(), tjPlacement, tjActionRequest, s);
            if (listener == null) return;
            listener.onPurchaseRequest(tjPlacement, tjActionRequest, s);
        }

        @Override
        public void onRewardRequest(TJPlacement tjPlacement, TJActionRequest tjActionRequest, String s, int i) {
            // Four callback arguments follow the event name, in the same order the SDK delivered
            // them.
            owner.callScript(this, tracker, decode('\0', 212, 35).intern(), tjPlacement, tjActionRequest, s, i);
            if (listener == null) return;
            listener.onRewardRequest(tjPlacement, tjActionRequest, s, i);
        }

        @Override
        public void onClick(TJPlacement tjPlacement) {
            owner.callScript(this, tracker, decode('\0', 247, 27).intern(), tjPlacement);
            if (listener == null) return;
            listener.onClick(tjPlacement);
        }

        @Override
        public final Object getValue() { return listener; }

        // decodes a string constant from this handler's character table
        private static String decode(char key, int offset, int length) {
            char[] decoded = new char[length];
            for (int i = 0; i < length; i++) {
                // Same scheme as the outer decodeString, but with this handler's own table and
                // mask: at i = 0 only the table entry and key contribute.
                decoded[i] = (char) (table[offset + i] ^ i * mask ^ key);
            }
            return new String(decoded);
        }
    }
}
