// Stand-in for play-services-fitness (com.google.android.gms.fitness.data): where readings come
// from, and their data type.
package com.google.android.gms.fitness.data;

import android.content.Context;

public final class DataSource {
    public static final int TYPE_RAW = 0;
    public static final int TYPE_DERIVED = 1;

    private final DataType dataType;
    private final String packageName;
    private final String streamName;
    private final int type;

    private DataSource(Builder b) {
        this.dataType = b.dataType;
        this.packageName = b.packageName;
        this.streamName = b.streamName;
        this.type = b.type;
    }

    public DataType getDataType() { return dataType; }
    public String getAppPackageName() { return packageName; }
    public String getStreamName() { return streamName; }
    public int getType() { return type; }

    public static final class Builder {
        private DataType dataType;
        private String packageName;
        private String streamName = "";
        /**
         * Defaults to raw here; the real builder has no default and build throws until a type is
         * set.
         */
        private int type = TYPE_RAW;

        public Builder setAppPackageName(Context context) { this.packageName = context.getPackageName(); return this; }
        public Builder setDataType(DataType dataType) { this.dataType = dataType; return this; }
        public Builder setStreamName(String streamName) { this.streamName = streamName; return this; }
        public Builder setType(int type) { this.type = type; return this; }

        public DataSource build() {
            if (dataType == null) throw new IllegalStateException("Must set data type");
            return new DataSource(this);
        }
    }
}
