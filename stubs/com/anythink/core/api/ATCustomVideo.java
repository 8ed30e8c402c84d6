// Stand-in for the AnyThink (TopOn) mediation SDK: video info of a native ad (type only).
package com.anythink.core.api;

public class ATCustomVideo {
}
