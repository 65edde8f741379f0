// Stand-in for play-services-fitness (com.google.android.gms.fitness.data): one named value of a
// data type, whole number or decimal.
package com.google.android.gms.fitness.data;

public final class Field {
    static final int FORMAT_INT32 = 1;
    static final int FORMAT_FLOAT = 2;

    public static final Field FIELD_STEPS = new Field("steps", FORMAT_INT32);

    private final String name;
    private final int format;

    Field(String name, int format) {
        this.name = name;
        this.format = format;
    }

    public String getName() { return name; }
    int getFormat() { return format; }
}
