package com.dralatec.traceback.ads;

import com.mintegral.msdk.out.MTGConfiguration;
import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;

public abstract class AbstractVideoAdapter extends ScriptBridge {

    public static class EventDispatcher extends AbstractVideoAdapter {
        static int counter;
        static int sequence = 1;
        private static char[] keyChars5;
        private static long keyMask;

        // Loads the encoded character table read by decodeString
        static {
            try {
                char[] cs = new char[3188];
                ByteBuffer.allocate(2 * 3188).asCharBuffer().get(cs, 0, 3188);
                keyChars5 = cs;
                keyMask = -8381584545318929543L;
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        public EventDispatcher(final String agentRef, final IAgent agent) {
            super(agentRef, agent);
        }

        @Override
        public final String fallbackName() {
            int i = sequence + 23;
            counter = i % 128;
            String inputValue;
            int i1;
            if ((i % 2 != 0 ? 26 : 84) != 84) {
                inputValue = getName2();
                int i2;
                try {
                    ((AbstractVideoAdapter.EventDispatcher) null).super$hashCode();
                    i2 = inputValue != null ? 81 : 37;
                } catch (Throwable e1) {
                    throw e1;
                }
                if (i2 != 81) {
                    i1 = counter + 37;
                    sequence = i1 % 128;
                    int i3 = i1 % 2;
                    return null;
                }
            } else {
                inputValue = getName2();
                if (inputValue == null) {
                    i1 = counter + 37;
                    sequence = i1 % 128;
                    int i2 = i1 % 2;
                    return null;
                }
            }
            String result = inputValue.split(decodeString('\u3941', 0, 1).intern())[1];
            int i2 = counter + 125;
            sequence = i2 % 128;
            int i3 = i2 % 2;
            return result;
        }

        @Override
        public final String getName2() {
            int i = counter + 119;
            sequence = i % 128;
            IAgent agent;
            Class<MTGConfiguration> configClass;
            int i1;
            if ((i % 2 == 0 ? 5 : 33) != 33) {
                agent = getAgent();
                configClass = MTGConfiguration.class;
                i1 = 49;
            } else {
                agent = getAgent();
                configClass = MTGConfiguration.class;
                i1 = 18;
            }
            return agent.getFirstString(configClass, decodeString('\u6c39', 1, i1).intern());
        }
    }
}
