// Stand-in for the Singular SDK: only what the project calls.
package net.singular.sdk;

public class Singular {
}
