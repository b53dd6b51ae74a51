package com.dralatec.traceback.ads;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class ReflectiveValue<T> extends BaseFunction implements Dispatcher, FieldAccessor<T> {
    // Bookkeeping counters updated on every call; their parity selects branches.
    private static int counter = 1;
    private static int auxCounter;
    private static char[] keyTable = new char[76];
    private static long key7 = 206813366514726021L;
    private Field field;
    private Object target;
    private FieldAccessor accessor;
    private Collection collection;
    private Map map;

    ReflectiveValue(Field field, Object target, FieldAccessor accessor) {
        this.field = field;
        this.target = target;
        this.accessor = accessor;
    }

    ReflectiveValue(Collection collection, Object target, FieldAccessor accessor) {
        this.collection = collection;
        this.target = target;
        this.accessor = accessor;
    }

    ReflectiveValue(Map map, Object target, FieldAccessor accessor) {
        this.map = map;
        this.target = target;
        this.accessor = accessor;
    }

    @Override
    public final T get() {
        int step = counter + 111;
        auxCounter = step % 128;
        if (hasField()) {
            try {
                return (T) field.get(target);
            } catch (Exception e) {
            }
        } else if (hasCollection() || hasMap()) {
            return (T) target;
        }
        step = counter + 41;
        auxCounter = step % 128;
        if (step % 2 != 0) {
            ((ReflectiveValue) null).superHashCode();
            return null;
        }
        return null;
    }

    @Override
    public final void set(T value) {
        int step = counter + 25;
        auxCounter = step % 128;
        if (step % 2 != 0) {
            boolean present = hasField();
            ((ReflectiveValue) null).superHashCode();
            if (!present) {
                return;
            }
        } else if (!hasField()) {
            return;
        }
        step = auxCounter + 81;
        counter = step % 128;
        try {
            if (step % 2 != 0) {
                field.set(target, value);
            } else {
                field.set(target, value);
                int x = 99 / 0;
                return;
            }
        } catch (Exception e) {
        }
    }

    @Override
    public final Field getField() {
        int step = auxCounter + 7;
        counter = step % 128;
        if (step % 2 == 0) {
            ((ReflectiveValue) null).superHashCode();
        }
        return field;
    }

    private boolean hasField() {
        if (this.field == null) {
            int step = counter + 51;
            auxCounter = step % 128;
            return false;
        }
        int step = counter + 79;
        auxCounter = step % 128;
        return true;
    }

    private boolean hasCollection() {
        int step = auxCounter + 69;
        counter = step % 128;
        if (this.collection == null) {
            return false;
        }
        step = counter + 37;
        auxCounter = step % 128;
        return true;
    }

    private boolean hasMap() {
        int step = auxCounter + 19;
        counter = step % 128;
        if (step % 2 == 0) {
            int x = 12 / 0;
            if (this.map != null) {
                return true;
            }
        } else if (this.map != null) {
            return true;
        }
        step = auxCounter + 61;
        counter = step % 128;
        return false;
    }

    @Override
    public final Object dispatch(final String name, List<Object> list, ScriptCallback callback, Scope context) {
        int step = counter + 59;
        auxCounter = step % 128;
        int hashCode = name.hashCode();
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int action = -1;
        switch (hashCode) {
            case 2058833392:
                if (name.equals(decodeString('\u0000', 16, 7).intern())) {
                    int next = auxCounter + 97;
                    counter = next % 128;
                    action = next % 2 == 0 ? 3 : 2;
                }
                break;
            case 1967798203:
                if (name.equals(decodeString('\u0000', 0, 8).intern())) {
                    action = 0;
                }
                break;
            case 1953253188:
                if (name.equals(decodeString('\uacc7', 23, 8).intern())) {
                    int next = counter + 65;
                    auxCounter = next % 128;
                    action = next % 2 != 0 ? 4 : 3;
                    next = counter + 71;
                    auxCounter = next % 128;
                }
                break;
            case 1406685743:
                if (name.equals(decodeString('\u0000', 8, 8).intern())) {
                    int next = auxCounter + 73;
                    counter = next % 128;
                    action = 1;
                }
                break;
            case 700591008:
                if (name.equals(decodeString('\u0000', 67, 9).intern())) {
                    action = 8;
                }
                break;
            case 429960040:
                if (name.equals(decodeString('\u0000', 31, 12).intern())) {
                    action = 4;
                }
                break;
            case 100472786:
                if (name.equals(decodeString('\u0000', 56, 5).intern())) {
                    action = 6;
                }
                break;
            case -1249356250:
                if (name.equals(decodeString('\u0000', 61, 6).intern())) {
                    action = 7;
                }
                break;
            case -2039060844:
                if (name.equals(decodeString('\u0000', 43, 13).intern())) {
                    action = 5;
                }
                break;
            default:
                break;
        }
        switch (action) {
            case 0:
                return get();
            case 1: {
                Object arg = getArg(list, 0, Object.class);
                if (hasField()) {
                    try {
                        field.set(target, arg);
                    } catch (Exception e) {
                    }
                }
                return null;
            }
            case 2:
                return Boolean.valueOf(hasField());
            case 3:
                return field;
            case 4: {
                Boolean result = Boolean.valueOf(hasCollection());
                int next = counter + 71;
                auxCounter = next % 128;
                return result;
            }
            case 5:
                return collection;
            case 6:
                return Boolean.valueOf(hasMap());
            case 7:
                return map;
            case 8:
                return accessor;
            default:
                return null;
        }
    }

    // Decodes a string from the key table.
    private static String decodeString(char key, int offset, int length) {
        int step = auxCounter + 33;
        counter = step % 128;
        char[] cArr = new char[length];
        int i = 0;
        while (i < length) {
            int next = auxCounter + 101;
            counter = next % 128;
            if (next % 2 != 0) {
                cArr[i] = (char) (keyTable[offset + i] ^ i * key7 ^ key);
                i++;
                continue;
            }
            cArr[i] = (char) ((keyTable[offset * i] - i * key7) % key);
            i += 59;
        }
        return new String(cArr);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
