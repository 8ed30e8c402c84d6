// Stand-in for the AnyThink (TopOn) mediation SDK: views a native ad binds on prepare (type only).
package com.anythink.nativead.api;

public class ATNativePrepareInfo {
}
