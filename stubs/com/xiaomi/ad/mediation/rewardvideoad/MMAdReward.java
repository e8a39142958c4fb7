// Stand-in for the Xiaomi ad mediation SDK's reward (served by no registry).
package com.xiaomi.ad.mediation.rewardvideoad;

public class MMAdReward {
}
