/*
 * Finds fields by reflection and uses them to put wrapper listeners into views and media players.
 * A lookup configures a shared MethodCriteria and a stateful FieldFilter, collects the matching
 * fields into a reused list, makes them accessible and returns the first one. Because these
 * members are shared, most lookups lock on Uploader.class, while findFieldByTypeName locks on the
 * instance. The listener methods read the current listener from a field and replace it with a
 * delegate holding both the old listener and the new callback. They skip the swap when a delegate
 * is already there, so repeated calls do not stack wrappers.
 */
package com.dralatec.traceback.ads;

import android.graphics.Rect;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.VideoView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public final class ViewFieldHelper {

    private static char[] encodedChars = new char[91];
    private static long decodeMask = 8676069405800662983L;

    /**
     * Matches fields against a MethodCriteria and skips a set number of early matches, so a caller
     * can pick the nth matching field.
     */
    static class FieldFilter {
        private MethodCriteria config;
        /**
         * Count of matching fields still to skip, copied from getParamCount by setConfig.
         */
        private int remaining;

        FieldFilter() {}

        /**
         * Resets the skip counter, so this must run before every scan because accepts uses the
         * counter up.
         */
        public final void setConfig(MethodCriteria config) {
            this.config = config;
            this.remaining = config.getParamCount();
        }

        public final MethodCriteria getConfig() {
            return config;
        }

        // Accepts the matching field that comes after "remaining" earlier matches.
        public boolean accepts(Field field) {
            if (config == null) return false;
            // Every bit in getFirst must be present in the field's modifiers.
            if ((field.getModifiers() & config.getFirst()) != config.getFirst()) return false;
            // Any bit of getSecond that is present rejects the field.
            if ((field.getModifiers() & config.getSecond()) != 0) return false;
            if (config.getParameterTypes().contains(field.getType())) return false;
            // Exact mode needs the field type to equal the return type, while loose mode also
            // accepts subtypes.
            boolean returnMatch = config.isExactReturnType()
                ? field.getType().equals(config.getReturnType())
                : config.getReturnType().isAssignableFrom(field.getType());
            if (!returnMatch) return false;
            // Once the counter is zero, every later match is accepted. With a count of 1, the
            // first match only lowers the counter and is rejected, and the second and later
            // matches are added.
            if (remaining == 0) return true;
            --remaining;
            return false;
        }
    }

    private MethodCriteria config;
    private FieldFilter filter;
    private List<Field> matchedFields;
    /**
     * Reused for each visibility check so the check does not allocate a new Rect.
     */
    private Rect hitRect = new Rect();

    /**
     * Overwrites the single shared config on every call, so a criteria object from an earlier call
     * no longer holds its old values.
     */
    public final <T> Field findField(Class type, Class<T> returnType, int argCount, boolean exactReturnType, int requiredModifiers, int excludedModifiers, boolean flag, int third) {
        synchronized (Uploader.class) {
            if (config == null) config = new MethodCriteria();
            config.configure(returnType, argCount, exactReturnType, requiredModifiers, excludedModifiers, flag, third);
            return findFieldByConfig(type, config);
        }
    }

    /**
     * Returns null when nothing matches; the list is cleared first, so results from earlier calls
     * do not leak in.
     */
    public final Field findFieldByConfig(Class type, MethodCriteria cfg) {
        synchronized (Uploader.class) {
            if (matchedFields == null) matchedFields = new ArrayList<Field>();
            matchedFields.clear();
            collectFieldsFor(type, cfg, matchedFields);
            if (matchedFields.isEmpty()) return null;
            return matchedFields.get(0);
        }
    }

    /**
     * Locks on the instance rather than Uploader.class while filling the same shared list.
     */
    public final Field findFieldByTypeName(Class type, String typeName) {
        synchronized (this) {
            if (matchedFields == null) matchedFields = new ArrayList<Field>();
            matchedFields.clear();
            collectFilteredFields(type, new TypeNameFieldFilter(typeName), matchedFields);
            if (matchedFields.isEmpty()) return null;
            return matchedFields.get(0);
        }
    }

    /**
     * Returns a new list holding every accepted field, not only the first.
     */
    public final List<Field> listFields(Class type, MethodCriteria cfg) {
        List<Field> result = new ArrayList<Field>();
        collectFieldsFor(type, cfg, result);
        return result;
    }

    public final boolean isGloballyVisible(View view) {
        // getHitRect is overwritten by getGlobalVisibleRect, which returns true when any part of
        // the view is visible on screen.
        view.getHitRect(hitRect);
        return view.getGlobalVisibleRect(hitRect);
    }

    public static void wrapClickListener(View view, ClickListenerDelegate.ClickHandler callback) {
        // The current listener may be null and is passed to the delegate as it is.
        View.OnClickListener existing = ListenerAccessor.getOnClickListener(view);
        // The instanceof check keeps a second call from wrapping the delegate again.
        if (!(existing instanceof ClickListenerDelegate)) {
            view.setOnClickListener(new ClickListenerDelegate(existing, callback));
        }
    }

    public static void wrapTouchListener(View view, TouchListenerWrapper.TouchHandler callback) {
        View.OnTouchListener existing = ListenerAccessor.getOnTouchListener(view);
        if (existing instanceof TouchListenerWrapper) return;
        view.setOnTouchListener(new TouchListenerWrapper(existing, callback));
    }

    public final void setCompletionListener(Class cls, Object owner, MediaPlayer.OnCompletionListener listener) {
        try {
            // The 16 passed as excludedModifiers is Modifier.FINAL.
            Field field = findField(cls, MediaPlayer.OnCompletionListener.class, 0, true, 0, 16, false, 0);
            if (field == null) return;
            MediaPlayer.OnCompletionListener current = (MediaPlayer.OnCompletionListener) field.get(owner);
            if (!(current instanceof VideoCompletionListener)) {
                VideoCompletionListener wrapper = new VideoCompletionListener(current, new CompletionCallbackAdapter(listener));
                field.set(owner, wrapper);
            }
        } catch (Exception ex) {
            SdkLogger.logDebug(decodeString('\u5059', 0, 11).intern(), decodeString('\0', 11, 41).intern(), ex);
        }
    }

    public final void setPreparedListener(View view, MediaPlayer.OnPreparedListener listener) {
        try {
            // Only the return type is set, and the other criteria take the builder's defaults.
            MethodCriteria cfg = ViewFieldHelper.newConfig().withReturnType(MediaPlayer.OnPreparedListener.class).build();
            Field field = findFieldByConfig(VideoView.class, cfg);
            if (field == null) return;
            MediaPlayer.OnPreparedListener current = (MediaPlayer.OnPreparedListener) field.get(view);
            if (!(current instanceof PreparedListenerDelegate)) {
                PreparedListenerDelegate wrapper = new PreparedListenerDelegate(current, new PreparedCallbackAdapter(listener));
                field.set(view, wrapper);
            }
        } catch (Exception ex) {
            SdkLogger.logDebug(decodeString('\u5059', 0, 11).intern(), decodeString('\ufd52', 52, 39).intern(), ex);
        }
    }

    private void collectFieldsFor(Class type, MethodCriteria cfg, List<Field> target) {
        synchronized (Uploader.class) {
            if (ViewFieldHelper.this.filter == null) {
                ViewFieldHelper.this.filter = new FieldFilter();
            }
            // Runs inside the lock so the shared filter's config and counter are not changed by
            // another lookup in the middle of a scan.
            ViewFieldHelper.this.filter.setConfig(cfg);
            ViewFieldHelper.collectFilteredFields(type, ViewFieldHelper.this.filter, target);
        }
    }

    public static MethodCriteria.Builder newConfig() {
        return new MethodCriteria.Builder();
    }

    private static void collectFilteredFields(Class type, ViewFieldHelper.FieldFilter filter, List<Field> target) {
        // When there is no config, as with TypeNameFieldFilter, or the flag is off, only the
        // class's own declared fields are scanned.
        Field[] fields = (filter.getConfig() == null || !filter.getConfig().isFlag())
            ? type.getDeclaredFields()
            : getAllFields(type,
                filter.getConfig().isFlag(),
                filter.getConfig().getThird(),
                null);
        for (Field candidate : fields) {
            // Fields are tested in array order, which matters because the filter's skip counter
            // changes as it goes.
            if (filter.accepts(candidate)) {
                candidate.setAccessible(true);
                target.add(candidate);
            }
        }
    }

    // Starts at the first class in the hierarchy accepted by the package list, then optionally
    // adds the fields of up to "third" superclasses.
    public static Field[] getAllFields(Class type, boolean flag, int third, List<String> whitelist) {
        int count = 0;
        Class<?> cursor = type;
        while (cursor != null && !ReflectUtils.isInPackages(cursor, whitelist)) {
            cursor = cursor.getSuperclass();
        }
        // Returns an empty array when no class in the chain passes the package check.
        Field[] result = new Field[0];
        if (cursor == null) return result;
        result = ReflectUtils.concatFields(cursor.getDeclaredFields(), cursor.getFields());
        if (!flag) return result;
        Class<?> superClass = cursor.getSuperclass();
        // count starts at 0, so a third of 2 adds two superclasses and 0 adds none, while a
        // negative third never equals count and walks the whole chain.
        while (superClass != null && count != third) {
            result = ReflectUtils.concatFields(ReflectUtils.concatFields(result, superClass.getDeclaredFields()), superClass.getFields());
            superClass = superClass.getSuperclass();
            ++count;
        }
        return result;
    }

    public static String findStaticString(Class type, String pattern) {
        // With a null owner, reading an instance field throws NullPointerException, which is
        // caught, so only static fields can match.
        return searchStringField(null, type, pattern);
    }

    public static String findString(Object instance, String pattern) {
        // A null instance throws NullPointerException here, outside any try block.
        return searchStringField(instance, instance.getClass(), pattern);
    }

    private static String searchStringField(Object owner, Class type, String pattern) {
        // Only the class's own declared fields are searched, not those of its superclasses.
        Field[] fields = type.getDeclaredFields();
        for (int i = 0; i < fields.length; ++i) {
            if (fields[i].getType().equals(String.class)) {
                fields[i].setAccessible(true);
                try {
                    String value = (String) fields[i].get(owner);
                    // matches() needs the whole value to fit the pattern. An invalid pattern
                    // throws inside the try block, so the search just returns null.
                    if (value != null && Pattern.compile(pattern).matcher(value).matches()) {
                        return value;
                    }
                } catch (Exception ignored) {
                    // ignore
                }
            }
        }
        return null;
    }

    // Decodes "length" characters of the encoded table starting at "offset".
    private static String decodeString(char key, int offset, int length) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // Each character is the table entry XOR i times the mask XOR the key, cut to 16 bits.
            // For example, offset 52 with length 39 reads entries 52 to 90, which is the last slot
            // of the 91-entry table.
            chars[i] = (char) (int) (encodedChars[offset + i] ^ i * decodeMask ^ key);
        }
        return new String(chars);
    }
}
