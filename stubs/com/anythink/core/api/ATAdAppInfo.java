// Stand-in for the AnyThink (TopOn) mediation SDK: app info of a download ad (type only).
package com.anythink.core.api;

public class ATAdAppInfo {
}
