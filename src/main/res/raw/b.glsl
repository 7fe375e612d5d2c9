uniform mat4 u_Matrix;
attribute vec4 a_Position;
attribute vec2 a_TextureCoco;
varying vec2 v_TextureCoco;

void main() {
    v_TextureCoco = a_TextureCoco;
    gl_Position = u_Matrix * a_Position;
}
