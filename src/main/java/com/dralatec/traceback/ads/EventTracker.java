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
  private static long keySeed = 3105950100533266625L;
  private Set<AdEventListener> listeners = new HashSet<>();
  private Set<String> sentKeys = new HashSet<>();
  private EventPipeline sender;
  
  public EventTracker(EventPipeline paramEventSender)
  {
    this.sender = paramEventSender;
  }
  
  final void track(String paramString, JSONObject paramJSONObject)
  {
    notifyListeners(paramString, paramJSONObject);
    JSONObject localJSONObject = new JSONObject();
    try
    {
      localJSONObject.put(StringDecoder.decodedString20, paramJSONObject.remove(StringDecoder.decodedString20));
      localJSONObject.put(StringDecoder.decodedString24, paramJSONObject.remove(StringDecoder.decodedString24));
      localJSONObject.put(StringDecoder.decodedString25, paramJSONObject.remove(StringDecoder.decodedString25));
    }
    catch (JSONException localJSONException)
    {
      this.sender.storeAndSendEvent(paramString, paramJSONObject, localJSONObject);
      return;
    }
    int i = sampleCounter + 51;
    stateIndex = i % 128;
    int j = i % 2;
    this.sender.storeAndSendEvent(paramString, paramJSONObject, localJSONObject);
  }
  
  private void notifyListeners(String paramString, JSONObject paramJSONObject)
  {
    Iterator localIterator = new HashSet<>(this.listeners).iterator();
    int i = sampleCounter + 83;
    stateIndex = i % 128;
    loop: while (true)
    {
      int j = i % 2;
      while (localIterator.hasNext())
      {
        int k = stateIndex + 41;
        sampleCounter = k % 128;
        int m = k % 2;
        int n = 1;
        JSONObject localJSONObject;
        if ((m == 0 ? 0 : 1) != 0)
        {
          localJSONObject = ((AdEventListener)localIterator.next()).onEvent(paramString, paramJSONObject);
          if (localJSONObject == null) {
            n = 0;
          }
          if (n == 0) {
            continue;
          }
        }
        else
        {
          localJSONObject = ((AdEventListener)localIterator.next()).onEvent(paramString, paramJSONObject);
          try
          {
            int i1 = 39 / 0;
          }
          catch (Throwable localThrowable)
          {
            throw localThrowable;
          }
          if (localJSONObject == null) {
            continue;
          }
        }
        JsonUtils.merge(paramJSONObject, localJSONObject);
        i = sampleCounter + 69;
        stateIndex = i % 128;
        continue loop;
      }
      return;
    }
  }
  
  public final void send(String paramString1, String paramString2, String paramString3, String paramString4)
  {
    int i = stateIndex + 67;
    sampleCounter = i % 128;
    if ((i % 2 == 0 ? 1 : 0) != 0) {
      sendOnce(paramString1, paramString2, paramString3, paramString4, null, false);
    } else {
      sendOnce(paramString1, paramString2, paramString3, paramString4, null, false);
    }
  }
  
  public final void sendOnce(String paramString1, String paramString2, String paramString3, String paramString4, JSONObject paramJSONObject, boolean paramBoolean)
  {
    synchronized (this.sentKeys)
    {
      String str = new StringBuilder().append(paramString3).append(decode("").intern()).append(paramString2).toString();
      if (this.sentKeys.contains(str) && !paramBoolean && !AppStateManager.getInstance().isAllowDuplicates()) {
        return;
      }
      this.sentKeys.add(str);
    }
    // Events are sampled by rate unless sampling of all events is on
    if (Math.random() * 100.0 < (!AppStateManager.getInstance().isSampleAll() ? AppStateManager.getInstance().getSampleRate() : 100.0))
    {
      JSONObject localJSONObject = EventPipeline.buildEventJson(paramString1, paramString2, paramString3, paramString4, paramJSONObject);
      notifyListeners(decode("").intern(), localJSONObject);
      this.sender.sendEvent(decode("").intern(), localJSONObject);
      return;
    }
    TraceLogger.i(decode("").intern(),
        decode("")
        .intern());
  }
  
  public final void addListener(AdEventListener paramAdEventListener)
  {
    int i = sampleCounter + 121;
    stateIndex = i % 128;
    int j = i % 2;
    this.listeners.add(paramAdEventListener);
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
