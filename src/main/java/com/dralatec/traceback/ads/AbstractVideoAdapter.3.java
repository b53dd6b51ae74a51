package com.dralatec.traceback.ads;

import com.mintegral.msdk.base.entity.CampaignEx;
import com.mintegral.msdk.interstitialvideo.out.InterstitialVideoListener;
import com.mintegral.msdk.out.BannerAdListener;
import com.mintegral.msdk.out.InterstitialListener;
import com.mintegral.msdk.out.MIntegralSDKFactory;
import com.mintegral.msdk.out.MTGBannerView;
import com.mintegral.msdk.out.NativeListener;
import com.mintegral.msdk.out.OnMTGMediaViewListener;
import com.mintegral.msdk.out.RewardVideoListener;
import com.mintegral.msdk.reward.player.MTGRewardVideoActivity;
import com.mintegral.msdk.videocommon.listener.InterVideoOutListener;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class AbstractVideoAdapter extends ScriptBridge {
    /**
     * Each entry maps a decoded name to a handler that reads its inputs by position from the list
     * and casts them. A missing argument throws IndexOutOfBoundsException, and an argument of the
     * wrong type throws ClassCastException, before any SDK call is made.
     */
    public static class EventDispatcher extends AbstractVideoAdapter {
        static int sequence = 1;
        static int counter;
        private static long keyMask;
        private static char[] keyChars5 = new char[3188];

        @Override
        Map<String, Handler2> createHandlers() {
            // A new map is built on each call, so changes to one result never affect another.
            final Map<String, Handler2> handlers = new HashMap<String, Handler2>();
            // The name slices read from the key table are contiguous. This one is 15 chars from
            // 2834, so the next starts at 2849 (2849+13=2862, and so on). The last slice ends at
            // 3164+24=3188, so keyChars5 must hold at least 3188 chars. Changing a length means
            // shifting every later offset.
            handlers.put(decodeString('\u718e', 2834, 15).intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> list, Callback2 callback) {
                    return EventDispatcher.getMintegralSdk();
                }

            });
            handlers.put(decodeString('\000', 2849, 13).intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> list, Callback2 callback) {
                    // The first argument must be the reward video activity. The campaign is read
                    // from it on each call, not cached.
                    return EventDispatcher.getCampaign((MTGRewardVideoActivity) list.get(0));
                }

            });
            handlers.put(decodeString('\000', 2862, 14).intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> list, Callback2 callback) {
                    return EventDispatcher.getPackageName((CampaignEx) list.get(0));
                }

            });
            handlers.put(decodeString('\000', 2876, 11).intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> list, Callback2 callback) {
                    return EventDispatcher.getClickUrl((CampaignEx) list.get(0));
                }

            });
            handlers.put(decodeString('\uf0fa', 2887, 11).intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> list, Callback2 callback) {
                    return EventDispatcher.getLinkType((CampaignEx) list.get(0));
                }

            });
            handlers.put(decodeString('\000', 2898, 11).intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> list, Callback2 callback) {
                    return EventDispatcher.getImageUrl((CampaignEx) list.get(0));
                }

            });
            handlers.put(decodeString('\000', 2909, 10).intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> list, Callback2 callback) {
                    return EventDispatcher.getIconUrl((CampaignEx) list.get(0));
                }

            });
            handlers.put(decodeString('\000', 2919, 7).intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> list, Callback2 callback) {
                    return EventDispatcher.getCampaignId((CampaignEx) list.get(0));
                }

            });
            handlers.put(decodeString('\000', 2926, 8).intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> list, Callback2 callback) {
                    return EventDispatcher.getAdvertiserId((CampaignEx) list.get(0));
                }

            });
            handlers.put(decodeString('\000', 2934, 23).intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> list, Callback2 callback) {
                    // The listener is set on the view passed in, not on any stored view. Nothing
                    // is returned, so the handler yields null.
                    EventDispatcher.setBannerAdListener((MTGBannerView) list.get(0), (BannerAdListener) list.get(1));
                    return null;
                }

            });
            handlers.put(decodeString('\000', 2957, 9).intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> list, Callback2 callback) {
                    return EventDispatcher.getAdType((CampaignEx) list.get(0));
                }

            });
            // The listener wrappers below are inner classes, so they need an enclosing instance.
            // Capturing this lets every wrapper built by these handlers share one dispatcher.
            final EventDispatcher dispatcher = this;
            // Wrapper handlers get the caller's callback as well as the SDK listener. The callback
            // travels with the wrapper rather than being stored in the map.
            handlers.put(decodeString('\000', 2966, 29).intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> list, Callback2 callback) {
                    return EventDispatcher.newInterVideoForwarder(dispatcher, (InterVideoOutListener) list.get(0), callback);
                }

            });
            handlers.put(decodeString('\000', 2995, 28).intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> list, Callback2 callback) {
                    return EventDispatcher.newInterstitialForwarder(dispatcher, (InterstitialListener) list.get(0), callback);
                }

            });
            handlers.put(decodeString('\000', 3023, 33).intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> list, Callback2 callback) {
                    return EventDispatcher.newInterstitialVideoForwarder(dispatcher, (InterstitialVideoListener) list.get(0), callback);
                }

            });
            handlers.put(decodeString('\000', 3056, 27).intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> list, Callback2 callback) {
                    return EventDispatcher.newRewardListenerProxy(dispatcher, (RewardVideoListener) list.get(0), callback);
                }

            });
            handlers.put(decodeString('\000', 3083, 30).intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> list, Callback2 callback) {
                    return EventDispatcher.newNativeTrackingForwarder(dispatcher, (NativeListener.NativeTrackingListener) list.get(0), callback);
                }

            });
            handlers.put(decodeString('\u6818', 3113, 24).intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> list, Callback2 callback) {
                    return EventDispatcher.newForwardingListener(dispatcher, (NativeListener.NativeAdListener) list.get(0), callback);
                }

            });
            handlers.put(decodeString('\u2706', 3137, 27).intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> list, Callback2 callback) {
                    return EventDispatcher.newMediaListener(dispatcher, (OnMTGMediaViewListener) list.get(0), callback);
                }

            });
            handlers.put(decodeString('\000', 3164, 24).intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> list, Callback2 callback) {
                    return EventDispatcher.newBannerHandler(dispatcher, (BannerAdListener) list.get(0), callback);
                }

            });
            int step = sequence + 117;
            counter = step % 128;
            if (step % 2 != 0) {
                ((EventDispatcher) null).superHashCode();
            }
            return handlers;
        }

        /**
         * Returns the SDK object from the factory typed as Object, so callers need no SDK type to
         * hold it.
         */
        static Object getMintegralSdk() {
            sequence = (counter + 85) % 128;
            Object mintegralSdk = MIntegralSDKFactory.getMIntegralSDK();
            counter = (sequence + 33) % 128;
            return mintegralSdk;
        }

        /**
         * A null activity throws NullPointerException here. A null campaign from the activity is
         * passed back unchanged.
         */
        static CampaignEx getCampaign(MTGRewardVideoActivity activity) {
            counter = (sequence + 113) % 128;
            CampaignEx campaignEx = activity.getCampaignEx();
            sequence = (counter + 67) % 128;
            return campaignEx;
        }

        /**
         * The CampaignEx getters below return the campaign's field directly. A null campaign
         * throws NullPointerException.
         */
        static String getPackageName(CampaignEx campaign) {
            int step = counter + 101;
            sequence = step % 128;
            String packageName = campaign.getPackageName();
            if (step % 2 == 0) {
                int trap = 22 / 0;
            }
            return packageName;
        }

        static String getClickUrl(CampaignEx campaign) {
            int step = sequence + 3;
            counter = step % 128;
            String clickUrl = campaign.getClickURL();
            if (step % 2 != 0) {
                int trap = 29 / 0;
            }
            sequence = (counter + 7) % 128;
            return clickUrl;
        }

        static int getLinkType(CampaignEx campaign) {
            counter = (sequence + 79) % 128;
            int linkType = campaign.getLinkType();
            int step = sequence + 31;
            counter = step % 128;
            if (step % 2 != 0) {
                int trap = ((Object[]) null).length;
            }
            return linkType;
        }

        static String getImageUrl(CampaignEx campaign) {
            counter = (sequence + 13) % 128;
            String imageUrl = campaign.getImageUrl();
            int step = counter + 13;
            sequence = step % 128;
            if (step % 2 == 0) {
                ((EventDispatcher) null).superHashCode();
            }
            return imageUrl;
        }

        static String getIconUrl(CampaignEx campaign) {
            counter = (sequence + 45) % 128;
            String iconUrl = campaign.getIconUrl();
            int step = counter + 25;
            sequence = step % 128;
            if (step % 2 == 0) {
                int trap = ((Object[]) null).length;
            }
            return iconUrl;
        }

        static String getCampaignId(CampaignEx campaign) {
            int step = counter + 47;
            sequence = step % 128;
            String id = campaign.getId();
            if (step % 2 == 0) {
                int trap = ((Object[]) null).length;
            }
            return id;
        }

        static String getAdvertiserId(CampaignEx campaign) {
            int step = counter + 115;
            sequence = step % 128;
            String advId = campaign.getAdvId();
            if (step % 2 == 0) {
                ((EventDispatcher) null).superHashCode();
            }
            counter = (sequence + 17) % 128;
            return advId;
        }

        static void setBannerAdListener(MTGBannerView view, BannerAdListener listener) {
            int step = counter + 107;
            sequence = step % 128;
            view.setBannerAdListener(listener);
            if (step % 2 == 0) {
                int trap = 32 / 0;
            }
        }

        static int getAdType(CampaignEx campaign) {
            int step = counter + 41;
            sequence = step % 128;
            int adType = campaign.getAdType();
            if (step % 2 == 0) {
                ((EventDispatcher) null).superHashCode();
            }
            counter = (sequence + 97) % 128;
            return adType;
        }

        /**
         * Each of these factory methods builds a new wrapper on every call. Wrapping the same
         * listener twice gives two separate forwarders.
         */
        static InterVideoForwarder newInterVideoForwarder(EventDispatcher dispatcher, InterVideoOutListener listener, Callback2 callback) {
            InterVideoForwarder forwarder = dispatcher.new InterVideoForwarder(listener, callback);
            counter = (sequence + 73) % 128;
            return forwarder;
        }

        static InterstitialForwarder newInterstitialForwarder(EventDispatcher dispatcher, InterstitialListener listener, Callback2 callback) {
            InterstitialForwarder forwarder = dispatcher.new InterstitialForwarder(listener, callback);
            int step = sequence + 13;
            counter = step % 128;
            if (step % 2 != 0) {
                ((EventDispatcher) null).superHashCode();
            }
            return forwarder;
        }

        static InterstitialVideoForwarder newInterstitialVideoForwarder(EventDispatcher dispatcher, InterstitialVideoListener listener, Callback2 callback) {
            InterstitialVideoForwarder forwarder = dispatcher.new InterstitialVideoForwarder(listener, callback);
            int step = counter + 95;
            sequence = step % 128;
            if (step % 2 == 0) {
                ((EventDispatcher) null).superHashCode();
            }
            return forwarder;
        }

        static RewardListenerProxy newRewardListenerProxy(EventDispatcher dispatcher, RewardVideoListener listener, Callback2 callback) {
            RewardListenerProxy proxy = dispatcher.new RewardListenerProxy(listener, callback);
            counter = (sequence + 31) % 128;
            return proxy;
        }

        static NativeAdListener2 newNativeTrackingForwarder(EventDispatcher dispatcher, NativeListener.NativeTrackingListener listener, Callback2 callback) {
            NativeAdListener2 forwarder = dispatcher.new NativeAdListener2(listener, callback);
            int step = sequence + 47;
            counter = step % 128;
            if (step % 2 != 0) {
                ((EventDispatcher) null).superHashCode();
            }
            return forwarder;
        }

        static ForwardingListener newForwardingListener(EventDispatcher dispatcher, NativeListener.NativeAdListener listener, Callback2 callback) {
            ForwardingListener forwarder = dispatcher.new ForwardingListener(listener, callback);
            counter = (sequence + 37) % 128;
            return forwarder;
        }

        static MediaListener newMediaListener(EventDispatcher dispatcher, OnMTGMediaViewListener listener, Callback2 callback) {
            MediaListener mediaListener = dispatcher.new MediaListener(listener, callback);
            int step = counter + 69;
            sequence = step % 128;
            if (step % 2 == 0) {
                ((EventDispatcher) null).superHashCode();
            }
            return mediaListener;
        }

        static BannerHandler newBannerHandler(EventDispatcher dispatcher, BannerAdListener listener, Callback2 callback) {
            BannerHandler handler = dispatcher.new BannerHandler(listener, callback);
            counter = (sequence + 31) % 128;
            return handler;
        }

        // XOR-decodes a slice of the key table into a string.
        private static String decodeString(char c, int i, int i2) {
            // Output length always equals the requested count. A count of 0 returns an empty
            // string without reading the table.
            char[] cArr = new char[i2];
            int i3 = 0;
            while (i3 < i2) {
                // These writes to sequence and counter do not feed into the decoded char.
                sequence = (counter + 47) % 128;
                // Each output char is c XOR (keyMask * index) XOR the table char at offset+index,
                // cut to 16 bits by the char cast. For example, with keyMask 3 at index 2 the mask
                // term is 6. The mask term grows with the index, so each position is decoded with
                // a different value. keyMask and keyChars5 must be set before the first call, and
                // offset+count past the table end throws ArrayIndexOutOfBoundsException.
                cArr[i3] = (char) (((long) c) ^ ((keyMask * ((long) i3)) ^ ((long) keyChars5[i + i3])));
                sequence = (counter + 67) % 128;
                i3++;
            }
            return new String(cArr);
        }

        /**
         * Throws any Throwable, checked ones included, without declaring it. The cast to T is
         * erased, so no check happens at run time. It never returns normally; the RuntimeException
         * return type only lets callers write "throw rethrow(e)" so the compiler sees the path
         * ending.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

    }
}
