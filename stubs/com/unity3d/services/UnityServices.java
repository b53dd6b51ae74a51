// Stand-in for the Unity Ads SDK: only what the project calls.
package com.unity3d.services;

public class UnityServices {
}
