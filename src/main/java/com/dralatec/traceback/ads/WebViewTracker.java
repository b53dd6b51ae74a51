package com.dralatec.traceback.ads;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.util.Arrays;
import java.util.List;
import java.util.WeakHashMap;

import org.json.JSONObject;

public final class WebViewTracker extends WebViewReporter
        implements View.OnLayoutChangeListener, ViewVisibilityListener {
    private static int sequence = 1;
    private static int sequenceBackup;
    private static char cipherBase = '\u0006';
    private static char[] keyTable = {};

  @Override
  final View toView(Object obj) {
    int i = sequence + 89;
    sequenceBackup = i % 128;
    int i1 = i % 2 != 0 ? 1 : 0;
    View view = (View) obj;
    if (i1 != 0) {
      try {
        ((WebViewTracker) null).superHashCode();
      } catch (Throwable th) {
        throw th;
      }
    }
    return view;
  }

  @Override
  final void attachViews(Object obj, List list) {
    int i = sequenceBackup + 73;
    sequence = i % 128;
    int i1 = i % 2;
    ViewFinder.findViewsRecursive((View) obj, WebView.class, this.config.targetSelector, true, false, null,
            list);
    int i2 = sequence + 119;
    sequenceBackup = i2 % 128;
    int i3 = i2 % 2;
  }

  WebViewTracker(JSONObject json) {
    configure(json);
  }

  public final void configure(JSONObject json) {
    Config config = new Config(json);
    setSettings(config);
    this.config = config;
    try {
      this.targetClass = Class.forName(config.className);
    } catch (ClassNotFoundException e) {
      TraceLogger.debugPlain(decode(19, "", (byte) 114).intern(),
              new StringBuilder().append(decode(31, "", (byte) 60).intern()).append(
                      config.className).append(decode(2, "", (byte) 55).intern()).append(
                      e.getLocalizedMessage()).toString());
      return;
    }
    int i = sequence + 99;
    sequenceBackup = i % 128;
    int i1 = i % 2;
    int i2 = sequenceBackup + 17;
    sequence = i2 % 128;
    int i3 = i2 % 2;
    ViewTracker.getInstance().addListener(this);
  }

  @Override
  final JsonHandler<WebView, View> createListener() {
    int i = sequenceBackup + 13;
    sequence = i % 128;
    int i1 = i % 2;
    int i2 = sequenceBackup + 21;
    sequence = i2 % 128;
    int i3 = i2 % 2;
    return this;
  }

  @Override
  final WebViewHostFinder createTracker() {
    ViewRootFinder viewRootFinder = new ViewRootFinder();
    int i = sequence + 33;
    sequenceBackup = i % 128;
    if (i % 2 == 0) {
      return viewRootFinder;
    }
    try {
      int i1 = 87 / 0;
      return viewRootFinder;
    } catch (Throwable th) {
      throw th;
    }
  }

  private WeakHashMap<View, Boolean> trackedViews = new WeakHashMap<>();
  private Class targetClass;
  private Config config = new Config();

  @Override
  public final void onViewAttached(View view) {
    int i = sequence + 93;
    sequenceBackup = i % 128;
    int i1 = i % 2;
    View findChildByClass = findChildByClass(view, this.targetClass);
    if (findChildByClass != null) {
      track(findChildByClass);
      return;
    }
    if (!TextUtils.isEmpty(this.config.tagPrefix)) {
      int i2 = sequence + 113;
      sequenceBackup = i2 % 128;
      int i3 = i2 % 2;
      View findChildByClassName = findChildByClassName(view, this.config.tagPrefix);
      if (findChildByClassName != null) {
        int i4 = sequenceBackup + 27;
        sequence = i4 % 128;
        int i5 = i4 % 2;
        findChildByClassName.addOnLayoutChangeListener(this);
        int i6 = sequenceBackup + 85;
        sequence = i6 % 128;
        int i7 = i6 % 2;
      }
    }
  }

  @Override
  public final void onViewDetached(View root) {
    int i = sequence + 107;
    sequenceBackup = i % 128;
    int i1 = i % 2;
    View findChildByClass;
    if (i1 != 0) {
      findChildByClass = findChildByClass(root, this.targetClass);
      int marker;
      try {
        int length = ((Object[]) null).length;
        marker = findChildByClass != null ? 81 : 69;
      } catch (Throwable th) {
        throw th;
      }
      if (marker == 69) {
        return;
      }
    } else {
      findChildByClass = findChildByClass(root, this.targetClass);
      if (findChildByClass == null) {
        return;
      }
    }
    int i3 = sequenceBackup + 3;
    sequence = i3 % 128;
    int i4 = i3 % 2;
    if (trackedViews.remove(findChildByClass) != null) {
      flush(root);
      int i5 = sequence + 15;
      sequenceBackup = i5 % 128;
      int i6 = i5 % 2;
    }
  }

  @Override
  public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft,
                                   int oldTop, int oldRight, int oldBottom) {
    int i9 = sequenceBackup + 89;
    sequence = i9 % 128;
    int marker = i9 % 2 == 0 ? 50 : 36;
    try {
      View findChildByClass;
      if (marker != 36) {
        findChildByClass = findChildByClass(view, this.targetClass);
        ((WebViewTracker) null).superHashCode();
        if (findChildByClass == null) {
          return;
        }
      } else {
        findChildByClass = findChildByClass(view, this.targetClass);
        if (findChildByClass == null) {
          return;
        }
      }
      track(findChildByClass);
      view.removeOnLayoutChangeListener(this);
    } catch (Throwable e) {
      ErrorLog.error(decode(19, "", (byte) 114).intern(),
              decode(23, "", (byte) 20).intern(), e);
      return;
    }
    int i10 = sequenceBackup + 119;
    sequence = i10 % 128;
    int i11 = i10 % 2;
  }

  private void track(View view) {
    int i = sequenceBackup + 45;
    sequence = i % 128;
    int i1 = i % 2;
    if (i1 == 0) {
      boolean isTracked = trackedViews.containsKey(view);
      int marker;
      try {
        int i2 = 82 / 0;
        marker = !isTracked ? 57 : 59;
      } catch (Throwable th) {
        throw th;
      }
      if (marker == 59) {
        return;
      }
    } else if (trackedViews.containsKey(view)) {
      return;
    }

    trackedViews.put(view, Boolean.TRUE);
    recordTagged(view, Integer.toHexString(view.hashCode()));
    int i3 = sequenceBackup + 61;
    sequence = i3 % 128;
    int i4 = i3 % 2;
  }

  private View findChildByClass(View parent, Class ClazzType) {
    if (parent instanceof ViewGroup) {
      int i = sequenceBackup + 103;
      sequence = i % 128;
      int i1 = i % 2;
      ViewGroup viewGroup = (ViewGroup) parent;
      for (int j = 0; j < viewGroup.getChildCount(); j++) {
        View childAt = viewGroup.getChildAt(j);
        if (ClazzType.isAssignableFrom(childAt.getClass())) {
          int i2 = sequence + 19;
          sequenceBackup = i2 % 128;
          if (i2 % 2 != 0) {
            try {
              ((WebViewTracker) null).superHashCode();
              return childAt;
            } catch (Throwable th) {
              throw th;
            }
          }
          return childAt;
        }
        View childByClass = findChildByClass(childAt, ClazzType);
        if (childByClass != null) {
          return childByClass;
        }
      }
    }
    return null;
  }

  private View findChildByClassName(View parent, String tagPrefix) {
    int i = sequence + 97;
    sequenceBackup = i % 128;
    int i1 = i % 2;
    if (parent instanceof ViewGroup) {
      ViewGroup viewGroup = (ViewGroup) parent;
      int i2 = 0;
      while (i2 < viewGroup.getChildCount()) {
        View childAt = viewGroup.getChildAt(i2);
        if (!childAt.getClass().getName().startsWith(tagPrefix)) {
          View findChildByClassName = findChildByClassName(childAt, tagPrefix);
          if (findChildByClassName != null) {
            int i3 = sequenceBackup + 101;
            sequence = i3 % 128;
            if (i3 % 2 == 0) {
              try {
                ((WebViewTracker) null).superHashCode();
              } catch (Throwable th) {
                throw th;
              }
            }
            return findChildByClassName;
          }
          i2++;
          continue;
        }
        int i4 = sequence + 103;
        sequenceBackup = i4 % 128;
        if (i4 % 2 != 0) {
          try {
            ((WebViewTracker) null).superHashCode();
          } catch (Throwable th) {
            throw th;
          }
        }
        return childAt;
      }
    }
    return null;
  }

  // Decodes an obfuscated string literal.
  private static String decode(int length, String que, byte per) {
    if (que.isEmpty()) return new String(new char[length]);
    char[] charArray = que != null ? que.toCharArray() : null;
    char[] keyChars = keyTable;
    char c = cipherBase;
    char[] cArr = new char[length];
    if (length % 2 != 0) {
      length--;
      cArr[length] = (char) (charArray[length] - per);
      int i1 = sequenceBackup + 47;
      sequence = i1 % 128;
      int i2 = i1 % 2;
    }
    if (length > 1) {
      int i1 = sequenceBackup + 93;
      sequence = i1 % 128;
      int i2 = i1 % 2;
      for (int i = 0; i < length; i += 2) {
        char c2 = charArray[i];
        int next = i + 1;
        char c3 = charArray[next];
        if (c2 == c3) {
          int i3 = sequence + 121;
          sequenceBackup = i3 % 128;
          if (i3 % 2 != 0) {
            cArr[i] = (char) (c2 + per);
            cArr[i - 1] = (char) (c3 >>> per);
          } else {
            cArr[i] = (char) (c2 - per);
            cArr[next] = (char) (c3 - per);
          }
          int i4 = sequenceBackup + 125;
          sequence = i4 % 128;
          int i5 = i4 % 2;
        } else {
          int iq = CharCipher.row(c2, c);
          int ir = CharCipher.column(c2, c);
          int jq = CharCipher.row(c3, c);
          int jr = CharCipher.column(c3, c);
          if (ir == jr) {
            iq = CharCipher.rowOffset(iq, c);
            jq = CharCipher.rowOffset(jq, c);
            int i4 = CharCipher.cross(iq, ir, c);
            int i5 = CharCipher.cross(jq, jr, c);
            cArr[i] = keyChars[i4];
            cArr[next] = keyChars[i5];
          } else if (iq != jq) {
            int i7 = CharCipher.cross(iq, jr, c);
            int i8 = CharCipher.cross(jq, ir, c);
            cArr[i] = keyChars[i7];
            cArr[next] = keyChars[i8];
          } else {
            ir = CharCipher.rowOffset(ir, c);
            jr = CharCipher.rowOffset(jr, c);
            iq = CharCipher.cross(iq, ir, c);
            jq = CharCipher.cross(jq, jr, c);
            cArr[i] = keyChars[iq];
            cArr[next] = keyChars[jq];
          }
        }
      }
    }
    return new String(cArr);
  }

  public final class Config extends ReporterSettings {
    private static int sequence = 1;
    private static int sequenceBackup;
    private static char[] keyTable = new char[171];
    private static long seed = -869895473103113931L;

    private String targetSelector;
    private String className;
    private String tagPrefix;

    public Config() {
    }

    public Config(JSONObject json) {
      this.targetSelector = json.optString(str('\u0000', 0, 22).intern());
      this.className = json.optString(str('\u8dc5', 22, 13).intern());
      this.tagPrefix = json.optString(str('\u9e3b', 35, 16).intern());
      setTagName(json.optString(str('\u0000', 51, 10).intern()));
      setIncludeHash(false);
      setCollectViews(!TextUtils.isEmpty(json.optString(str('\u0000', 51, 10).intern()))
              || json.optBoolean(str('\u4e50', 61, 16).intern())
              || json.optBoolean(str('\u94df', 77, 18).intern()));
      setCacheViews(json.optBoolean(str('\u4e50', 61, 16).intern()));
      setWhitelist(
              TextUtils.isEmpty(json.optString(str('\u0000', 95, 9).intern()))
                      ? null
                      : Arrays.asList(
                              json.optString(str('\u0000', 95, 9).intern()).split(
                                      str('\u0000', 104, 1).intern())));
      setVerbose(json.optBoolean(str('\uc9bd', 105, 13).intern(), true));
      setTrackLayout(false);
      setStrict(json.optBoolean(str('\u0000', 118, 27).intern()));
      setPerView(json.optBoolean(str('\u4080', 145, 17).intern()));
      setAsyncSend(json.optBoolean(str('\u0000', 162, 9).intern()));
    }

    // Decodes an obfuscated string literal.
    private static String str(char ref, int offset, int length) {
      int i3 = sequence + 57;
      sequenceBackup = i3 % 128;
      char[] cArr;
      int i4;
      if (i3 % 2 != 0) {
        cArr = new char[length];
        i4 = 1;
      } else {
        cArr = new char[length];
        i4 = 0;
      }
      while (i4 < length) {
        int i5 = sequenceBackup + 121;
        sequence = i5 % 128;
        if (i5 % 2 == 0) {
          cArr[i4] = (char) (int) ((keyTable[offset % i4] ^ i4 / seed) + ref);
          i4 += 88;
          continue;
        }
        cArr[i4] = (char) (int) (keyTable[offset + i4] ^ i4 * seed ^ ref);
        i4++;
      }
      return new String(cArr);
    }
  }

  private int superHashCode() {
    return super.hashCode();
  }
}
