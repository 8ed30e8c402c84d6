// Stand-in for the AnyThink (TopOn) mediation SDK: extra info handed over when a splash is dismissed.
package com.anythink.splashad.api;

public class ATSplashAdExtraInfo {
}
