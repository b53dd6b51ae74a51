package com.dralatec.traceback.ads;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewFinder is responsible for finding views within an activity. The class
 * essentially contains helpers for looking for views.
 */
public final class ViewFinder {

    /**
     * Finds views of the given type contained within the activity.
     *
     * @param root          The activity the views are to be found within.
     * @param type          The type of view the caller is looking for.
     * @param viewId        Id of a view to search first, or -1 to search only from the top of the content's
     *                      view tree.
     * @param viewClass     Prefix the class name of a matching view must start with, or null for any class.
     * @param firstOnly     True to stop at the first matching view.
     * @param includeNested True to also search inside views that already matched.
     * @param includes      Ids a matching view must have; null or empty accepts any id.
     * @param results       The results list.
     */
    public static <E extends View> void findViews(final Activity root, final Class<E> type, int viewId, String viewClass, boolean firstOnly, boolean includeNested, List<Integer> includes, List<E> results) {
        if (viewId != -1) {
            View view = root.findViewById(viewId);
            if (type.isInstance(view)) {
                results.add((E) view);
                if (firstOnly) return;
            }

            findViewsRecursive(view, type, viewClass, firstOnly, includeNested, includes, results);

            if (results.size() > 0 && firstOnly) {
                return;
            }
        }

        View view = root.findViewById(android.R.id.content);
        if (view != null) {
            while (view.getParent() != null && view.getParent() instanceof ViewGroup) {
                view = (View) view.getParent();
            }

            List<E> found = new ArrayList<E>();
            findViewsRecursive(view, type, viewClass, firstOnly, includeNested, includes, found);
            // views already found under the given id are not added twice
            for (E match : found) {
                if (!results.contains(match)) results.add(match);
            }
        }
    }

    /**
     * Quick scan for views of the given type contained within a hierarchy of views.
     *
     * @param root          The view to be searched.
     * @param type          The type of view the caller is looking for.
     * @param firstOnly     True to stop at the first matching view.
     * @param includeNested True to also search inside views that already matched.
     * @param includes      Ids a matching view must have; null or empty accepts any id.
     * @param results       The results list.
     */
    public static <E extends View> void findViewsFrom(View root, final Class<E> type, boolean firstOnly, boolean includeNested, List<Integer> includes, List<E> results) {
        findViewsRecursive(root, type, (String) null, firstOnly, includeNested, includes, results);
    }

    /**
     * Search for views of the given type contained within a hierarchy of views.
     *
     * @param root          The view to be searched.
     * @param type          The type of view the caller is looking for.
     * @param viewClass     Prefix the class name of a matching view must start with, or null for any class.
     * @param firstOnly     True to stop at the first matching view.
     * @param includeNested True to also search inside views that already matched.
     * @param includes      Ids a matching view must have; null or empty accepts any id.
     * @param results       The results list.
     */
    public static <E extends View> void findViewsRecursive(View root, final Class<E> type, String viewClass, boolean firstOnly, boolean includeNested, List<Integer> includes, List<E> results) {
        if (root instanceof ViewGroup) {
            ViewGroup container = (ViewGroup) root;
            for (int i = 0; i < container.getChildCount(); i++) {
                View child = container.getChildAt(i);
                if (matches(child, type, viewClass, includes)) {
                    results.add((E) child);
                    if (firstOnly) return;

                    if (includeNested) findViewsRecursive(child, type, viewClass, firstOnly, includeNested, includes, results);
                } else {
                    findViewsRecursive(child, type, viewClass, firstOnly, includeNested, includes, results);
                    if (results != null && results.size() > 0 && firstOnly) return;
                }
            }
        }
    }

    /**
     * Checks whether a view matches a series of criteria.
     *
     * @param root      View to be checked.
     * @param type      The type of view the caller is looking for.
     * @param viewClass Prefix the class name of the view must start with, or null for any class.
     * @param ids       Ids the view must have; null or empty accepts any id.
     * @return True if all checks pass.
     */
    public static <E extends View> boolean matches(View root, final Class<E> type, String viewClass, List<Integer> ids) {
        return type.isInstance(root) && (isNullOrEmpty(ids) || ids.contains(Integer.valueOf(root.getId()))) && (viewClass == null || root.getClass().getName().startsWith(viewClass));
    }

    /**
     * Helpers for lists.
     */
    private static boolean isNullOrEmpty(List list) {
        return list == null || list.isEmpty();
    }

    /**
     * Returns the activity of a given view, found through the context of its content root.
     *
     * @param view The view whose activity needs to be found.
     *
     * @return The activity of the view or null.
     */
    public static Activity getActivity(View view) {
        if (view != null) {
            while (view.getId() != android.R.id.content && view.getParent() instanceof View) {
                view = (View) view.getParent();
            }

            Context ctx = view.getContext();
            while (ctx instanceof ContextWrapper) {
                if (ctx instanceof Activity) {
                    return (Activity) ctx;
                } else {
                    ctx = ((ContextWrapper) ctx).getBaseContext();
                }
            }
        }
        return null;
    }

}
