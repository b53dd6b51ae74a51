/*
 * Collects analytics events, lets registered listeners enrich them, and hands them to an
 * EventPipeline. track sends every event it receives. sendOnce drops repeats by an info-and-type
 * key and also applies a random sampling rate taken from AppStateManager. On both paths, listeners
 * see the event and may merge extra fields into it before it is sent.
 */
package com.dralatec.traceback.ads;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class EventTracker
{
  private static int sampleCounter = 1;
  private static int stateIndex = 0;
  /**
   * Seed passed to CharShuffler and mixed into each character in decode.
   */
  private static long keySeed = 3105950100533266625L;
  /**
   * Registered listeners. notifyListeners iterates over a copy of this set.
   */
  private Set<AdEventListener> listeners = new HashSet<>();
  /**
   * Keys already sent by sendOnce. The set is also the lock that guards its own check-then-add.
   */
  private Set<String> sentKeys = new HashSet<>();
  private EventPipeline sender;
  
  public EventTracker(EventPipeline sender)
  {
    this.sender = sender;
  }
  
  final void track(String name, JSONObject event)
  {
    // Listeners run first, so fields they merge in can still be moved into init below.
    notifyListeners(name, event);
    JSONObject init = new JSONObject();
    try
    {
      // Moves three keys out of the event into a separate init object. If a key is absent, remove
      // returns null and org.json's put then leaves init without that key.
      init.put(StringDecoder.decodedString20, event.remove(StringDecoder.decodedString20));
      init.put(StringDecoder.decodedString24, event.remove(StringDecoder.decodedString24));
      init.put(StringDecoder.decodedString25, event.remove(StringDecoder.decodedString25));
    }
    catch (JSONException e)
    {
      // On a JSON error the event is still sent, with whatever init holds at that point.
      this.sender.storeAndSendEvent(name, event, init);
      return;
    }
    int i = sampleCounter + 51;
    stateIndex = i % 128;
    int j = i % 2;
    this.sender.storeAndSendEvent(name, event, init);
  }
  
  private void notifyListeners(String name, JSONObject event)
  {
    // Iterating a snapshot keeps the loop free of ConcurrentModificationException if a listener
    // adds listeners during its callback.
    Iterator iterator = new HashSet<>(this.listeners).iterator();
    int i = sampleCounter + 83;
    stateIndex = i % 128;
    loop: while (true)
    {
      int j = i % 2;
      while (iterator.hasNext())
      {
        int k = stateIndex + 41;
        sampleCounter = k % 128;
        int m = k % 2;
        int n = 1;
        JSONObject extra;
        if ((m == 0 ? 0 : 1) != 0)
        {
          extra = ((AdEventListener)iterator.next()).onEvent(name, event);
          // A null result from a listener means it has nothing to add, so the loop moves on to the
          // next listener.
          if (extra == null) {
            n = 0;
          }
          if (n == 0) {
            continue;
          }
        }
        else
        {
          extra = ((AdEventListener)iterator.next()).onEvent(name, event);
          try
          {
            int i1 = 39 / 0;
          }
          catch (Throwable e)
          {
            throw e;
          }
          if (extra == null) {
            continue;
          }
        }
        // Merges the listener's returned fields into the event itself. Later listeners therefore
        // see fields added by earlier ones.
        JsonUtils.merge(event, extra);
        i = sampleCounter + 69;
        stateIndex = i % 128;
        continue loop;
      }
      return;
    }
  }
  
  /**
   * Sends with no extra fields and without forcing, so duplicate suppression applies.
   */
  public final void send(String source, String type, String info, String stack)
  {
    int i = stateIndex + 67;
    sampleCounter = i % 128;
    if ((i % 2 == 0 ? 1 : 0) != 0) {
      sendOnce(source, type, info, stack, null, false);
    } else {
      sendOnce(source, type, info, stack, null, false);
    }
  }
  
  public final void sendOnce(String source, String type, String info, String stack, JSONObject extra, boolean force)
  {
    synchronized (this.sentKeys)
    {
      // The dedupe key is info, a fixed separator, then type. The same info with a different type
      // counts as a new event.
      String str = new StringBuilder().append(info).append(decode("").intern()).append(type).toString();
      // force or the global allow-duplicates flag bypasses suppression. The key is recorded either
      // way.
      if (this.sentKeys.contains(str) && !force && !AppStateManager.getInstance().isAllowDuplicates()) {
        return;
      }
      // The key is recorded before sampling is applied, so an event dropped by sampling is also
      // suppressed on later non-forced calls.
      this.sentKeys.add(str);
    }
    // Events are sampled by rate unless sampling of all events is on
    if (Math.random() * 100.0 < (!AppStateManager.getInstance().isSampleAll() ? AppStateManager.getInstance().getSampleRate() : 100.0))
    {
      JSONObject event = EventPipeline.buildEventJson(source, type, info, stack, extra);
      notifyListeners(decode("").intern(), event);
      this.sender.sendEvent(decode("").intern(), event);
      return;
    }
    // Events that sampling skips are only logged.
    TraceLogger.i(decode("").intern(),
        decode("")
        .intern());
  }
  
  public final void addListener(AdEventListener listener)
  {
    int i = sampleCounter + 121;
    stateIndex = i % 128;
    int j = i % 2;
    this.listeners.add(listener);
    int k = sampleCounter + 107;
    stateIndex = k % 128;
    int m = k % 2;
  }
  
  // Decodes an encoded string constant
  private static String decode(String paramString)
  {
    if (paramString.isEmpty()) return "";
    Object localObject = paramString;
    if (paramString != null)
    {
      localObject = paramString.toCharArray();
      int i = sampleCounter + 83;
      stateIndex = i % 128;
      int j = i % 2;
    }
    char[] arrayOfChar1 = (char[])localObject;
    char[] arrayOfChar2 = CharShuffler.shuffle(keySeed, arrayOfChar1);
    int i = sampleCounter + 57;
    stateIndex = i % 128;
    int j = i % 2;
    int k = 4;
    while ((k < arrayOfChar2.length ? 1 : 0) != 0)
    {
      int m = sampleCounter + 23;
      stateIndex = m % 128;
      if ((m % 2 != 0 ? 22 : 19) != 19)
      {
        arrayOfChar2[k] = (char)(int)(arrayOfChar2[k] & arrayOfChar2[k >>> 2] & (k + 4 ^ keySeed));
        k += 102;
        continue;
      }
      arrayOfChar2[k] = (char)(int)(arrayOfChar2[k] ^ arrayOfChar2[k % 4] ^ (k - 4) * keySeed);
      k++;
    }
    return new String(arrayOfChar2, 4, arrayOfChar2.length - 4);
  }
}
