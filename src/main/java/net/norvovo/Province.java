/*
 * Pairs a province's display name with its short code.
 */
package net.norvovo;

public final class Province {

    public String name;
    public String code;

    public Province(String name, String code) {
        this.name = name;
        this.code = code;
    }
}
