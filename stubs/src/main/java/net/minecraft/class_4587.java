// Stand-in for Minecraft 1.21.11 (not part of the mod): MatrixStack, a stack of transforms on JOML.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;

import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.joml.Quaternionf;

public class class_4587 {
    private final Deque<class_4665> stack = new ArrayDeque<>();

    public class_4587() {
        stack.push(new class_4665(new Matrix4f(), new Matrix3f()));
    }

    public void method_22903() {
        class_4665 top = stack.peek();
        stack.push(new class_4665(new Matrix4f(top.positionMatrix), new Matrix3f(top.normalMatrix)));
    }

    /** Popping the last entry is an error, as in the game. */
    public void method_22909() {
        if (stack.size() == 1) {
            throw new IllegalStateException("MatrixStack popped past its base entry");
        }
        stack.pop();
    }

    public class_4665 method_23760() {
        return stack.peek();
    }

    public void method_22904(double x, double y, double z) {
        method_46416((float) x, (float) y, (float) z);
    }

    public void method_46416(float x, float y, float z) {
        stack.peek().positionMatrix.translate(x, y, z);
    }

    /**
     * Normals take only each axis's sign here, but the game leaves them alone for an equal
     * positive scale, flips them for an equal negative one, and rescales them by the inverse
     * factors otherwise.
     */
    public void method_22905(float x, float y, float z) {
        class_4665 top = stack.peek();
        top.positionMatrix.scale(x, y, z);
        top.normalMatrix.scale(Math.signum(x), Math.signum(y), Math.signum(z));
    }

    public void method_22907(Quaternionf rotation) {
        class_4665 top = stack.peek();
        top.positionMatrix.rotate(rotation);
        top.normalMatrix.rotate(rotation);
    }

    public void method_34425(Matrix4f matrix) {
        stack.peek().positionMatrix.mul(matrix);
    }

    public static final class class_4665 {
        final Matrix4f positionMatrix;
        final Matrix3f normalMatrix;

        class_4665(Matrix4f positionMatrix, Matrix3f normalMatrix) {
            this.positionMatrix = positionMatrix;
            this.normalMatrix = normalMatrix;
        }

        public Matrix4f method_23761() {
            return positionMatrix;
        }
    }
}
