package io.swagger.client;

/**
 * One query parameter: a name and its value as text, in the order it is added to the URL.
 */
public class Pair {
  private final String name;
  private final String value;

  public Pair(String name, String value) {
    this.name = name == null ? "" : name;
    this.value = value == null ? "" : value;
  }

  public String getName() {
    return name;
  }

  public String getValue() {
    return value;
  }
}
