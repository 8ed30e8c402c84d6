// Stand-in for the cn.m4399.operate game SDK: the settings a game hands to AdGame.init.
package cn.m4399.operate;

import android.content.Context;

public class OperateConfig {
    final String gameKey;
    final int orientation;
    final boolean compatNotch;

    OperateConfig(String gameKey, int orientation, boolean compatNotch) {
        this.gameKey = gameKey;
        this.orientation = orientation;
        this.compatNotch = compatNotch;
    }

    public static class Builder {
        private String gameKey;
        private int orientation;
        private boolean compatNotch;

        public Builder(Context context) {
        }

        public Builder setGameKey(String gameKey) {
            this.gameKey = gameKey;
            return this;
        }

        public Builder setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public Builder compatNotch(boolean compatNotch) {
            this.compatNotch = compatNotch;
            return this;
        }

        public OperateConfig build() {
            return new OperateConfig(gameKey, orientation, compatNotch);
        }
    }
}
