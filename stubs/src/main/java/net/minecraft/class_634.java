// Stand-in for Minecraft 1.21.11 (not part of the mod): ClientPlayNetworkHandler, the two packet handlers the mod hooks.
package net.minecraft;

public class class_634 {
    private final class_310 client;

    public class_634(class_310 client) {
        this.client = client;
    }

    public void method_11146(class_2767 packet) {
        client.field_1687.method_8465(client.field_1724, packet.method_11890(), packet.method_11889(), packet.method_11893(),
                packet.method_11894(), packet.method_11888(), packet.method_11891(), packet.method_11892(), packet.method_43239());
    }

    public void method_11160(class_2616 packet) {
        class_1297 entity = client.field_1687.method_8469(packet.method_11269());
        if (entity instanceof class_1309 living && packet.method_11267() == 0) {
            living.method_6104(class_1268.field_5808);
        }
    }
}
